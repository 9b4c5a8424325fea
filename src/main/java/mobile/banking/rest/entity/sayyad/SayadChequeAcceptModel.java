/*
 * Carries one cheque acceptance entry, whose public fields Gson maps to the JSON keys named in the
 * annotations; instances are gathered into the list held by SayadChequeAcceptRequestModel.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

public class SayadChequeAcceptModel {
    /**
     * The field is named nationalCode but is written under the key nationalIdAcceptorAgent, so
     * renaming the field leaves the JSON unchanged; only the annotation value fixes the key.
     */
    @SerializedName("nationalIdAcceptorAgent")
    public String nationalCode;
    @SerializedName("bankCode")
    public String bankCode;
    /**
     * Starts as the string "1", so an entry built without calling setAccept still sends that
     * value.
     */
    @SerializedName("accept")
    public String accept = "1";
    @SerializedName("acceptDescription")
    public String acceptDescription;
    @SerializedName("sayadId")
    public String sayadId;


    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccept() {
        return accept;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public String getAcceptDescription() {
        return acceptDescription;
    }

    public void setAcceptDescription(String acceptDescription) {
        this.acceptDescription = acceptDescription;
    }

    public String getSayadId() {
        return sayadId;
    }

    public void setSayadId(String sayadId) {
        this.sayadId = sayadId;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }
}
