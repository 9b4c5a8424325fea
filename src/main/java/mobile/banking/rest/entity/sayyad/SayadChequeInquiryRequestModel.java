/*
 * Builds an inquiry request body with a list of SayadChequeInquiryModel entries under the key
 * chequeList plus an inquiryType value, on top of the fields of BaseRestMessage.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.banking.rest.entity.BaseRestMessage;

public class SayadChequeInquiryRequestModel extends BaseRestMessage {
    /**
     * The list starts null. inquiryType has no annotation, so its JSON name follows Gson's field
     * naming instead of a fixed key, and it has no accessors.
     */
    @SerializedName("chequeList")
    public ArrayList<SayadChequeInquiryModel> inquiryChequeList;
    /** The inquiry's type (SayadChequeInquiryMenuViewModel: 21 by exporter, 22 by holder, 23 by transfer, 0 status). */
    public int inquiryType;

    public ArrayList<SayadChequeInquiryModel> getInquiryChequeList() {
        return inquiryChequeList;
    }

    public void setInquiryChequeList(ArrayList<SayadChequeInquiryModel> inquiryChequeList) {
        this.inquiryChequeList = inquiryChequeList;
    }
}
