/*
 * Holds the details of one ceiling request as read from JSON, with each field bound by
 * SerializedName to a key spelled like the field itself. The getters and setters are plain
 * accessors, and the class is Serializable, so Java serialization can handle it whole.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CeilingRequestDetailResponseModel implements Serializable {
    @SerializedName("unlimited")
    public boolean unlimited;
    @SerializedName("requestAmount")
    public long requestAmount;
    @SerializedName("sourceDepositNumber")
    public String sourceDepositNumber;
    @SerializedName("destDepositNumber")
    public String destDepositNumber;
    @SerializedName("ceilingLimitationType")
    public int ceilingLimitationType;
    @SerializedName("currency")
    public double currency;
    @SerializedName("actionCode")
    public int actionCode;
    @SerializedName("actionName")
    public String actionName;
    @SerializedName("transferKind")
    public int transferKind;
    @SerializedName("periodKind")
    public int periodKind;

    public boolean isUnlimited() {
        return unlimited;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public long getRequestAmount() {
        return requestAmount;
    }

    public void setRequestAmount(long requestAmount) {
        this.requestAmount = requestAmount;
    }

    public String getDestDepositNumber() {
        return destDepositNumber;
    }

    public void setDestDepositNumber(String destDepositNumber) {
        this.destDepositNumber = destDepositNumber;
    }

    public String getSourceDepositNumber() {
        return sourceDepositNumber;
    }

    public void setSourceDepositNumber(String sourceDepositNumber) {
        this.sourceDepositNumber = sourceDepositNumber;
    }

    public int getCeilingLimitationType() {
        return ceilingLimitationType;
    }

    public void setCeilingLimitationType(int ceilingLimitationType) {
        this.ceilingLimitationType = ceilingLimitationType;
    }

    public double getCurrency() {
        return currency;
    }

    public void setCurrency(double currency) {
        this.currency = currency;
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
}
