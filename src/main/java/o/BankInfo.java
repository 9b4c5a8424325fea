package o;

/**
 * For its callers (o.BankDepositHelper's bank table by bank code, BankUtil's bank
 * list, the screens that show the bank of a Sheba number, the source card forms' bank header): a bank's name,
 * logo and three-digit code. The no-argument form is the answer for a Sheba number that fails its check (no bank).
 */
public class BankInfo {
    public String name;
    public int logo;
    public String bankCode;
    /** Whether the Sheba number passed its check (false only for the no-argument answer). */
    public boolean valid;

    public BankInfo() {
    }

    /** A bank of a card's prefix, as the source card forms show it: its name and logo (none when null). */
    public BankInfo(String name, Integer logo) {
        this(name, logo == null ? 0 : logo, null);
    }

    public BankInfo(String name, int logo, String bankCode) {
        this.name = name;
        this.logo = logo;
        this.bankCode = bankCode;
        this.valid = true;
    }
}
