package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * For its callers (LoanRequestAddActivity builds it, LoanRequestInsuranceActivity
 * sends it after the insurance choice, adapters.RequestLoanAddRequestModelTypeAdapter reads and writes
 * it): a new loan request for the customer: the deposit it is paid into, the amount, the duration in
 * months, whether it goes to another's deposit, life insurance, a description and the validation code.
 */
public class RequestLoanAddRequestModel extends UserCustomerInfo implements Serializable {
    @SerializedName("DepositNumber")
    public String depositNumber;
    @SerializedName("Amount")
    public double amount;
    @SerializedName("Duration")
    public int duration;
    @SerializedName("DepositToOther")
    public boolean depositToOther;
    @SerializedName("LifeInsurance")
    public boolean lifeInsurance;
    @SerializedName("Description")
    public String description;
    @SerializedName("ValidationCode")
    public String validationCode;

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDepositToOther(boolean depositToOther) {
        this.depositToOther = depositToOther;
    }

    public boolean isLifeInsurance() {
        return lifeInsurance;
    }

    public void setLifeInsurance(boolean lifeInsurance) {
        this.lifeInsurance = lifeInsurance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }
}
