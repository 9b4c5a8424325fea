package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Extends UserInfo with a rules list; the getter and setter share that list rather than copying
 * it.
 */
public class CeilingTransferRulesRequest extends UserInfo {

    @SerializedName("transferRules")
    private ArrayList<CeilingTransferRulesRequestModel> transferRules;

    public ArrayList<CeilingTransferRulesRequestModel> getTransferRules() {
        return transferRules;
    }

    public void setTransferRules(ArrayList<CeilingTransferRulesRequestModel> transferRules) {
        this.transferRules = transferRules;
    }

}
