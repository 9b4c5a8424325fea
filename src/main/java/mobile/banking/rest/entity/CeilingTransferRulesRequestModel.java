package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One transfer rule. It has no serialVersionUID, so adding or removing fields changes the computed
 * one and breaks reading older serialized copies.
 */
public class CeilingTransferRulesRequestModel implements Serializable {

    @SerializedName("currency")
    private int currency;

    /**
     * Amount travels as text and is not parsed or checked here.
     */
    @SerializedName("requestAmount")
    private String requestAmount;

    @SerializedName("sourceDepositNumber")
    private String sourceDepositNumber;

    @SerializedName("destDepositNumber")
    private String destDepositNumber;

    /**
     * Unset int fields stay 0 and are still sent, since Gson writes primitives even at their
     * default.
     */
    @SerializedName("action")
    private int action;

    @SerializedName("transferKind")
    private int transferKind;

    @SerializedName("periodKind")
    private int periodKind;

    @SerializedName("valueKind")
    private int valueKind;

    public String getRequestAmount() {
        return requestAmount;
    }

    public void setRequestAmount(String requestAmount) {
        this.requestAmount = requestAmount;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public String getSourceDepositNumber() {
        return sourceDepositNumber;
    }

    public void setSourceDepositNumber(String sourceDepositNumber) {
        this.sourceDepositNumber = sourceDepositNumber;
    }

    public String getDestDepositNumber() {
        return destDepositNumber;
    }

    public void setDestDepositNumber(String destDepositNumber) {
        this.destDepositNumber = destDepositNumber;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getTransferKind() {
        return transferKind;
    }

    public void setTransferKind(int transferKind) {
        this.transferKind = transferKind;
    }

    public int getPeriodKind() {
        return periodKind;
    }

    public void setPeriodKind(int periodKind) {
        this.periodKind = periodKind;
    }

    public int getValueKind() {
        return valueKind;
    }

    public void setValueKind(int valueKind) {
        this.valueKind = valueKind;
    }

}
