/*
 * Carries the data for generating a bill number: a deposit number, a source deposit number, an
 * amount, a currency code and a list of key-value entries. It is a Serializable type with public
 * fields, and its getters and setters add no checks.
 */
package mobile.banking.rest.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class BillNumberGeneratorDocModel implements Serializable {

    public String depositNumber;
    /**
     * A boxed Long, so an unset amount is null rather than 0, unlike currencyIsoCode, which
     * defaults to 0.
     */
    public Long amount;
    public String sourceDepositNumber;
    public int currencyIsoCode;
    /**
     * Java serialization of this object also serializes the list, which fails unless its elements
     * are Serializable.
     */
    public ArrayList<BillNumberGeneratorKeyValuesModel> billNumberGeneratorKeyValues;

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getSourceDepositNumber() {
        return sourceDepositNumber;
    }

    public void setSourceDepositNumber(String sourceDepositNumber) {
        this.sourceDepositNumber = sourceDepositNumber;
    }

    public int getCurrencyIsoCode() {
        return currencyIsoCode;
    }

    public void setCurrencyIsoCode(int currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this model.
     */
    public ArrayList<BillNumberGeneratorKeyValuesModel> getBillNumberGeneratorKeyValues() {
        return billNumberGeneratorKeyValues;
    }

    public void setBillNumberGeneratorKeyValues(ArrayList<BillNumberGeneratorKeyValuesModel> billNumberGeneratorKeyValues) {
        this.billNumberGeneratorKeyValues = billNumberGeneratorKeyValues;
    }
}
