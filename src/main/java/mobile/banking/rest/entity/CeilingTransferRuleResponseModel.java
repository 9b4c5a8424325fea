/*
 * Describes one transfer ceiling rule as received in JSON, with every field bound to a key of the
 * same spelling. Several properties come as a text form plus a numeric code: transferKind with
 * transferKindCode, periodKind with periodKindCode, valueKind with valueKindCode, and action with
 * actionCode and actionName. The class only stores these values, and nothing here keeps a text and
 * its code consistent.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CeilingTransferRuleResponseModel implements Serializable {
    @SerializedName("unlimited")
    public boolean unlimited;
    /**
     * Stored as a long, so a key missing from the input reads as 0, the same as an explicit zero.
     */
    @SerializedName("requestAmount")
    public long requestAmount;
    @SerializedName("sourceDepositNumber")
    public String sourceDepositNumber;
    @SerializedName("destDepositNumber")
    public String destDepositNumber;
    @SerializedName("action")
    public String action;
    @SerializedName("actionCode")
    public int actionCode;
    @SerializedName("actionName")
    public String actionName;
    /**
     * Text here, while the same key holds an int in CeilingRequestDetailResponseModel.
     */
    @SerializedName("transferKind")
    public String transferKind;
    @SerializedName("transferKindCode")
    public int transferKindCode;
    @SerializedName("periodKind")
    public String periodKind;
    /**
     * Unlike the other codes, this one is a double, so a value of 2 is held as 2.0.
     */
    @SerializedName("periodKindCode")
    public double periodKindCode;
    @SerializedName("valueKind")
    public String valueKind;
    @SerializedName("valueKindCode")
    public int valueKindCode;
    /**
     * Also a double, matching the currency field of CeilingRequestDetailResponseModel.
     */
    @SerializedName("currency")
    public double currency;

    public long getRequestAmount() {
        return requestAmount;
    }

    public void setRequestAmount(long requestAmount) {
        this.requestAmount = requestAmount;
    }

    public double getCurrency() {
        return currency;
    }

    public void setCurrency(double currency) {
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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTransferKind() {
        return transferKind;
    }

    public void setTransferKind(String transferKind) {
        this.transferKind = transferKind;
    }

    public String getPeriodKind() {
        return periodKind;
    }

    public void setPeriodKind(String periodKind) {
        this.periodKind = periodKind;
    }

    public String getValueKind() {
        return valueKind;
    }

    public void setValueKind(String valueKind) {
        this.valueKind = valueKind;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public int getTransferKindCode() {
        return transferKindCode;
    }

    public void setTransferKindCode(int transferKindCode) {
        this.transferKindCode = transferKindCode;
    }

    public double getPeriodKindCode() {
        return periodKindCode;
    }

    /**
     * Takes an int, which Java widens to the double field, so a code set as 3 comes back from the
     * getter as 3.0.
     */
    public void setPeriodKindCode(int periodKindCode) {
        this.periodKindCode = periodKindCode;
    }

    public int getValueKindCode() {
        return valueKindCode;
    }

    public void setValueKindCode(int valueKindCode) {
        this.valueKindCode = valueKindCode;
    }

    public int getActionCode() {
        return actionCode;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
