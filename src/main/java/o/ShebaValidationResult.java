package o;

/**
 * For its caller (ShebaActivity.validateInput, through BankDepositHelper.parse): a
 * typed Sheba number's check: whether it passes the IBAN check, and its bank (null when it fails or the
 * bank code is not listed).
 */
public final class ShebaValidationResult {
    public final boolean valid;
    public final BankInfo bank;

    public ShebaValidationResult(boolean valid, BankInfo bank) {
        this.valid = valid;
        this.bank = bank;
    }
}
