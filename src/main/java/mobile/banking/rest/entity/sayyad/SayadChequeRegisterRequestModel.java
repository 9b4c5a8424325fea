/*
 * Wraps the cheques to issue as a list of SayadChequeRegisterModel under the key issueCheques,
 * added to the fields of BaseRestMessage; the list stays null until it is set.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.banking.rest.entity.BaseRestMessage;

public class SayadChequeRegisterRequestModel extends BaseRestMessage {
    @SerializedName("issueCheques")
    public ArrayList<SayadChequeRegisterModel> issueChequeList;

    public ArrayList<SayadChequeRegisterModel> getIssueChequeList() {
        return issueChequeList;
    }

    public void setIssueChequeList(ArrayList<SayadChequeRegisterModel> issueChequeList) {
        this.issueChequeList = issueChequeList;
    }
}
