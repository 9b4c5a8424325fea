/*
 * Reads the response to a cheque inquiry: the sayadId and bankCode of the cheque, and its details
 * in a nested SayadChequeInfoModel, alongside the fields of BaseSayadResponseModel.
 */
package mobile.banking.rest.entity.sayyad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SayadChequeInquiryResponseModel extends BaseSayadResponseModel implements Serializable {
    @SerializedName("sayadId")
    private String sayadId;
    @SerializedName("bankCode")
    private String bankCode;
    /**
     * Starts as an empty SayadChequeInfoModel, so when Gson finds no chequeInfo key the getter
     * returns that empty object instead of null; an explicit JSON null or setChequeInfo(null)
     * still leaves it null.
     */
    @SerializedName("chequeInfo")
    private SayadChequeInfoModel chequeInfo = new SayadChequeInfoModel();

    public SayadChequeInfoModel getChequeInfo() {
        return chequeInfo;
    }

    public void setChequeInfo(SayadChequeInfoModel chequeInfo) {
        this.chequeInfo = chequeInfo;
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


}
