/*
 * Holds the per-cheque result of an acceptance call, read from JSON by the key names in the
 * annotations on top of the fields of BaseSayadResponseModel. The fields are private, so callers
 * go through the getters.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

public class SayadChequeAcceptResponseModel extends BaseSayadResponseModel {
    @SerializedName("requestTraceId")
    private String requestTraceId;
    @SerializedName("sayadId")
    private String sayadId;
    @SerializedName("bankCode")
    private String bankCode;
    /**
     * chequeStatus and chequeStatusStr arrive as two separate strings; the class does no mapping
     * between them, so each is only as filled as the response makes it.
     */
    @SerializedName("chequeStatus")
    private String chequeStatus;
    @SerializedName("chequeStatusStr")
    private String chequeStatusStr;

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }

    public String getSayadId() {
        return sayadId;
    }

    public void setSayadId(String sayadId) {
        this.sayadId = sayadId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getChequeStatus() {
        return chequeStatus;
    }

    public void setChequeStatus(String chequeStatus) {
        this.chequeStatus = chequeStatus;
    }

    public String getChequeStatusStr() {
        return chequeStatusStr;
    }

    public void setChequeStatusStr(String chequeStatusStr) {
        this.chequeStatusStr = chequeStatusStr;
    }
}
