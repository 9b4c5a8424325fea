/*
 * Carries one cheque inquiry result: the cheque number, its state text, a state code and the
 * committed deposit number. All four are strings that Gson maps from the keys given in
 * @SerializedName, and the class is Serializable so it can travel through Java serialization.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChequeInquiryModel implements Serializable {

    @SerializedName("chequeNumber")
    private String chequeNumber;
    @SerializedName("chequeState")
    private String chequeState;
    /**
     * stateCode is a string, not a number, so comparisons against it must be string comparisons;
     * it stays null when the key is absent.
     */
    @SerializedName("stateCode")
    private String stateCode;
    @SerializedName("committedDepositNumber")
    private String committedDepositNumber;

    public String getChequeNumber() {
        return chequeNumber;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public String getChequeState() {
        return chequeState;
    }

    public void setChequeState(String chequeState) {
        this.chequeState = chequeState;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCommittedDepositNumber() {
        return committedDepositNumber;
    }

    public void setCommittedDepositNumber(String committedDepositNumber) {
        this.committedDepositNumber = committedDepositNumber;
    }
}
