package mobile.banking.util;

/**
 * For its caller (BankUtil.requestBankListAsync): a screen that waits for an
 * answer and puts itself back in its ready state once the answer (or the failure) is in.
 */
public interface ResettableActivity {
    void resetActivity();
}
