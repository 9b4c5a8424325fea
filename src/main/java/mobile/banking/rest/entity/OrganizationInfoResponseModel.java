/*
 * Holds the fields of one organization or transaction result, all as plain strings. Each field can
 * be read or written directly through its public field or through the matching getter and setter;
 * both routes reach the same field with no checks or conversion. The class is Serializable, so an
 * instance can be written out whole. Because every field is a String, values such as amount,
 * transactionDate and isSuccess carry no type of their own and must be parsed or compared as text
 * by whoever reads them.
 */
package mobile.banking.rest.entity;

import java.io.Serializable;

public class OrganizationInfoResponseModel implements Serializable {
    public String billOrganizationName;
    public String cardNumber;
    public String pinCharge;
    public String topUpPin;

    public String companyName;
    public String transactionDate;
    public String referenceNumber;
    public String sequenceNumber;
    /**
     * Kept as a String, so any sum or comparison of amounts first needs parsing, and the value
     * stays null when never set.
     */
    public String amount;
    public String terminalType;
    /**
     * Held as text rather than a boolean, so a reader must compare its content instead of testing
     * it directly; it is null when the value was not supplied.
     */
    public String isSuccess;

    public String transactionType;

    /**
     * Getters return the stored reference unchanged, null included, and setters overwrite it with
     * no validation.
     */
    public String getBillOrganizationName() {
        return billOrganizationName;
    }

    public void setBillOrganizationName(String billOrganizationName) {
        this.billOrganizationName = billOrganizationName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getPinCharge() {
        return pinCharge;
    }

    public void setPinCharge(String pinCharge) {
        this.pinCharge = pinCharge;
    }

    public String getTopUpPin() {
        return topUpPin;
    }

    public void setTopUpPin(String topUpPin) {
        this.topUpPin = topUpPin;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
