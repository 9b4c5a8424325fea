/*
 * Names one cheque to look up, by bankCode, sayadId and nationalId, as an entry in the chequeList
 * of SayadChequeInquiryRequestModel.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

public class SayadChequeInquiryModel {
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("sayadId")
    public String sayadId;
    /**
     * nationalId has no getter or setter, so it is read and written only through the public field.
     */
    @SerializedName("nationalId")
    public String nationalId;


    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getSayadId() {
        return sayadId;
    }

    public void setSayadId(String sayadId) {
        this.sayadId = sayadId;
    }
}
