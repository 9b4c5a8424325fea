package mobile.banking.util;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * For its callers (BillPaymentActivity and DepositBillPaymentActivity, for the
 * message line that they add below the bill rows): the layout parameters of a full-width text line in
 * a vertical LinearLayout, with a small margin (8dp) above and below it.
 */
public final class LayoutParamsFactory {
    private LayoutParamsFactory() {
    }

    public static LinearLayout.LayoutParams create(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = Math.round(8 * context.getResources().getDisplayMetrics().density);
        params.setMargins(0, margin, 0, margin);
        return params;
    }

    public static LinearLayout.LayoutParams createLayoutParams(Context context) {
        return create(context);
    }
}
