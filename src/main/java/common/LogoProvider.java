package common;

/**
 * For its caller (LoanInfoActivity, the loan picker's header): the logo that the loan
 * screens show for a loan.
 */
public final class LogoProvider {
    private LogoProvider() {
    }

    public static int getLoanLogo() {
        return mob.banking.android.R.drawable.ic_loan;
    }
}
