package support;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;

/**
 * For its caller (DepositInvoiceReportActivity): the colour of a statement
 * line's amount: the credit colour for money in, the debit colour for money out (the same colours as
 * the statement list's rows).
 */
public final class AmountColorHelper {
    private AmountColorHelper() {
    }

    /** 0 (the view's own colour) when no screen is in front to read the colours from. */
    public static int getAmountColor(String currency, boolean deposit) {
        if (GeneralActivity.currentActivity == null) {
            return 0;
        }
        return ContextCompat.getColor(GeneralActivity.currentActivity,
                deposit ? R.color.main_deposit_dep_color : R.color.main_deposit_cred_color);
    }
}
