/*
 * Holds one loan request as a serializable record, mostly of strings, with nested
 * LoanCodeNameModel and LoanCustomerModel values. Every field is public and also has a plain
 * getter and setter, so direct access and the accessors reach the same value. The only logic is
 * getStateWithDefaultValue, which replaces a rejected state with "0", while getState still returns
 * the raw value.
 */
package mobile.banking.rest.entity;

import java.io.Serializable;

import o.UiUtils;

public class RequestLoanResponseMessage implements Serializable {

    /**
     * serialNumber is a string, so leading zeros or non-digit characters in it are kept unchanged.
     */
    public String serialNumber;
    /**
     * Raw state as received; it may be null, empty or non-numeric, which is why
     * getStateWithDefaultValue exists beside getState.
     */
    public String state;
    /**
     * Kept apart from state and never checked or defaulted by any method here.
     */
    public String coreState;
    public String createTime;
    /**
     * Amount, duration, installment count and the percentage fields are strings, and nothing here
     * parses or validates them, so a malformed value reaches whoever reads it.
     */
    public String amount;
    public String depositNumber;
    public String duration;
    public String description;
    public String installmentCount;
    /**
     * coreLoanType and creatorHamyar are nested objects that stay null until set; nothing here
     * creates them.
     */
    public LoanCodeNameModel coreLoanType;
    public LoanCodeNameModel creatorHamyar;

    public String creatorPanelType;

    /**
     * The setter stores the given customer object by reference and does not copy it.
     */
    public LoanCustomerModel customer;
    public String loanWagePercent;
    public String installmentPeriod;
    public String requirementMoneyPercent;
    /**
     * lifeInsurance and requestVersion are primitives, so until they are set they read false and
     * 0, never null.
     */
    public boolean lifeInsurance;
    public long requestVersion;

    public LoanCodeNameModel economicSectionType;

    public LoanCodeNameModel getEconomicSectionType() {
        return economicSectionType;
    }

    public void setEconomicSectionType(LoanCodeNameModel economicSectionType) {
        this.economicSectionType = economicSectionType;
    }

    public String getCreatorPanelType() {
        return creatorPanelType;
    }

    public void setCreatorPanelType(String creatorPanelType) {
        this.creatorPanelType = creatorPanelType;
    }

    public String getCoreState() {
        return coreState;
    }

    public void setCoreState(String coreState) {
        this.coreState = coreState;
    }

    public LoanCustomerModel getCustomer() {
        return customer;
    }

    public void setCustomer(LoanCustomerModel customer) {
        this.customer = customer;
    }

    public String getLoanWagePercent() {
        return loanWagePercent;
    }

    public void setLoanWagePercent(String loanWagePercent) {
        this.loanWagePercent = loanWagePercent;
    }

    public String getInstallmentPeriod() {
        return installmentPeriod;
    }

    public void setInstallmentPeriod(String installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }

    public String getRequirementMoneyPercent() {
        return requirementMoneyPercent;
    }

    public void setRequirementMoneyPercent(String requirementMoneyPercent) {
        this.requirementMoneyPercent = requirementMoneyPercent;
    }

    public boolean isLifeInsurance() {
        return lifeInsurance;
    }

    public void setLifeInsurance(boolean lifeInsurance) {
        this.lifeInsurance = lifeInsurance;
    }

    public long getRequestVersion() {
        return requestVersion;
    }

    public void setRequestVersion(long requestVersion) {
        this.requestVersion = requestVersion;
    }

    /**
     * @return the serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * @param serialNumber the serialNumber to set
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getState() {
        return state;
    }

    /**
     * @return the state if it passes both checks, otherwise "0"
     */
    public String getStateWithDefaultValue() {
        // Both UiUtils checks must accept the value for it to be returned unchanged, and because
        // of the short-circuit the numeric test only runs after the emptiness test passes.
        if (UiUtils.isNotEmpty(state) && UiUtils.isNumeric(state))
            return state;
        // Any value that either check rejects comes back as the literal "0", so a caller of this
        // getter never sees the rejected raw value.
        return "0";
    }

    /**
     * @param state the state to set
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @return the amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * @return the depositNumber
     */
    public String getDepositNumber() {
        return depositNumber;
    }

    /**
     * @param depositNumber the depositNumber to set
     */
    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    /**
     * @return the createTime
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * @return the duration
     */
    public String getDuration() {
        return duration;
    }

    /**
     * @param duration the duration to set
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getInstallmentCount() {
        return installmentCount;
    }

    public void setInstallmentCount(String installmentCount) {
        this.installmentCount = installmentCount;
    }

    public LoanCodeNameModel getCoreLoanType() {
        return coreLoanType;
    }

    public void setCoreLoanType(LoanCodeNameModel coreLoanType) {
        this.coreLoanType = coreLoanType;
    }

    public LoanCodeNameModel getCreatorHamyar() {
        return creatorHamyar;
    }

    public void setCreatorHamyar(LoanCodeNameModel creatorHamyar) {
        this.creatorHamyar = creatorHamyar;
    }
}
