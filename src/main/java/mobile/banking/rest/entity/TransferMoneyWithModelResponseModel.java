/*
 * Holds the result of a transfer as a serializable record of identifiers, a date and a detail
 * type.
 */
package mobile.banking.rest.entity;

import java.io.Serializable;

public class TransferMoneyWithModelResponseModel implements Serializable {

    /**
     * Numeric fields use boxed Long and Integer, so a value that was never set stays null rather
     * than 0, and unboxing it would throw NullPointerException.
     */
    public Long date;

    public Integer userAccessId;

    /**
     * The reference number is a string, so leading zeros are kept.
     */
    public String uiReferenceNumber;

    public Integer itemNumber;

    public String centralBankTransferDetailType;

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Integer getUserAccessId() {
        return userAccessId;
    }

    public void setUserAccessId(Integer userAccessId) {
        this.userAccessId = userAccessId;
    }

    public String getUiReferenceNumber() {
        return uiReferenceNumber;
    }

    public void setUiReferenceNumber(String uiReferenceNumber) {
        this.uiReferenceNumber = uiReferenceNumber;
    }

    public Integer getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(Integer itemNumber) {
        this.itemNumber = itemNumber;
    }

    public String getCentralBankTransferDetailType() {
        return centralBankTransferDetailType;
    }

    public void setCentralBankTransferDetailType(String centralBankTransferDetailType) {
        this.centralBankTransferDetailType = centralBankTransferDetailType;
    }
}
