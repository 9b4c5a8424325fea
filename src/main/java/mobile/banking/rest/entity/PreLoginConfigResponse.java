/*
 * Carries a set of configuration values as one object: login-lock counts and durations in seconds,
 * a map engine code, two SMS template strings, a list of SMS numbers and a list of MergingBank
 * entries. All fields are boxed types or collections, so a value that is not supplied stays null.
 * The eight-argument constructor fills every field except mergingBanks, which has no accessor and
 * is read or written only through its public field. The remaining getters and setters read and
 * write the public fields directly, so both routes share the same state.
 */
package mobile.banking.rest.entity;

import java.util.ArrayList;

public final class PreLoginConfigResponse {
    /**
     * This class only stores the attempt count and its interval beside the two lock durations; it
     * applies no lock rule itself and does not relate the values to one another.
     */
    public Integer loginTryCountForLock;
    public Integer loginTryCountIntervalForLockInSecond;
    public Integer loginLockDurationInSecond;
    public Integer loginLockProgressDurationInSecond;
    /**
     * An Integer code with no meaning defined in this class; a reader must treat null as absent
     * before unboxing it.
     */
    public Integer mapEngine;
    public String activationCoreSMSTemplate;
    public String activationShahkarSMSTemplate;
    public ArrayList<String> bankSMSNumbers;
    /** The banks whose customers can merge their accounts into this bank (the merging screens' bank picker). */
    public ArrayList<model.MergingBank> mergingBanks;

    /**
     * Leaves every field null, mergingBanks included.
     */
    public PreLoginConfigResponse() {
    }

    /**
     * Stores each value as given, so the caller's list is shared rather than copied. mergingBanks
     * is not a parameter and stays null until it is assigned through its field.
     */
    public PreLoginConfigResponse(Integer loginTryCountForLock, Integer loginTryCountIntervalForLockInSecond, Integer loginLockDurationInSecond, Integer loginLockProgressDurationInSecond, Integer mapEngine, String activationCoreSMSTemplate, String activationShahkarSMSTemplate, ArrayList<String> bankSMSNumbers) {
        this.loginTryCountForLock = loginTryCountForLock;
        this.loginTryCountIntervalForLockInSecond = loginTryCountIntervalForLockInSecond;
        this.loginLockDurationInSecond = loginLockDurationInSecond;
        this.loginLockProgressDurationInSecond = loginLockProgressDurationInSecond;
        this.mapEngine = mapEngine;
        this.activationCoreSMSTemplate = activationCoreSMSTemplate;
        this.activationShahkarSMSTemplate = activationShahkarSMSTemplate;
        this.bankSMSNumbers = bankSMSNumbers;
    }

    public final Integer getLoginTryCountForLock() {
        return this.loginTryCountForLock;
    }

    public final void setLoginTryCountForLock(Integer loginTryCountForLock) {
        this.loginTryCountForLock = loginTryCountForLock;
    }

    public final Integer getLoginTryCountIntervalForLockInSecond() {
        return this.loginTryCountIntervalForLockInSecond;
    }

    public final void setLoginTryCountIntervalForLockInSecond(Integer loginTryCountIntervalForLockInSecond) {
        this.loginTryCountIntervalForLockInSecond = loginTryCountIntervalForLockInSecond;
    }

    public final Integer getLoginLockDurationInSecond() {
        return this.loginLockDurationInSecond;
    }

    public final void setLoginLockDurationInSecond(Integer loginLockDurationInSecond) {
        this.loginLockDurationInSecond = loginLockDurationInSecond;
    }

    public final Integer getLoginLockProgressDurationInSecond() {
        return this.loginLockProgressDurationInSecond;
    }

    public final void setLoginLockProgressDurationInSecond(Integer loginLockProgressDurationInSecond) {
        this.loginLockProgressDurationInSecond = loginLockProgressDurationInSecond;
    }

    public final Integer getMapEngine() {
        return this.mapEngine;
    }

    public final void setMapEngine(Integer mapEngine) {
        this.mapEngine = mapEngine;
    }

    public final String getActivationCoreSMSTemplate() {
        return this.activationCoreSMSTemplate;
    }

    public final void setActivationCoreSMSTemplate(String activationCoreSMSTemplate) {
        this.activationCoreSMSTemplate = activationCoreSMSTemplate;
    }

    public final String getActivationShahkarSMSTemplate() {
        return this.activationShahkarSMSTemplate;
    }

    public final void setActivationShahkarSMSTemplate(String activationShahkarSMSTemplate) {
        this.activationShahkarSMSTemplate = activationShahkarSMSTemplate;
    }

    /**
     * Returns the stored list itself, so edits made through the result change this object.
     */
    public final ArrayList<String> getBankSMSNumbers() {
        return this.bankSMSNumbers;
    }

    public final void setBankSMSNumbers(ArrayList<String> bankSMSNumbers) {
        this.bankSMSNumbers = bankSMSNumbers;
    }
}
