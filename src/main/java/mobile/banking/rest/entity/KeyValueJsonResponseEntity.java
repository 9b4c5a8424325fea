/*
 * Holds a settings answer read by Gson. Each field is bound by @SerializedName to the JSON key of
 * the same name, and all values are kept as text, so callers must parse the numbers themselves. A
 * key missing from the answer leaves its field null. There are no setters, so the fields are
 * filled only by Gson.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

public class KeyValueJsonResponseEntity {

    /**
     * The amount arrives as a string, for example "500000", and is not checked or converted here.
     */
    @SerializedName("loanMaximumAmountInRial")
    private String loanMaximumAmountInRial;
    @SerializedName("loginTryCountForLock")
    private String loginTryCountForLock;
    /**
     * Like the other login limits, this stays a string until a caller parses it, and it is null if
     * the key is absent.
     */
    @SerializedName("loginTryCountIntervalForLockInSecond")
    private String loginTryCountIntervalForLockInSecond;
    @SerializedName("loginLockDurationInSecond")
    private String loginLockDurationInSecond;
    @SerializedName("loginLockProgressDurationInSecond")
    private String loginLockProgressDurationInSecond;

    public String getLoanMaximumAmountInRial() {
        return loanMaximumAmountInRial;
    }

    public String getLoginTryCountForLock() {
        return loginTryCountForLock;
    }

    public String getLoginTryCountIntervalForLockInSecond() {
        return loginTryCountIntervalForLockInSecond;
    }

    public String getLoginLockDurationInSecond() {
        return loginLockDurationInSecond;
    }

    public String getLoginLockProgressDurationInSecond() {
        return loginLockProgressDurationInSecond;
    }
}
