/*
 * A service entry whose code is set to "29" on construction and whose getTitle always returns the
 * same fixed string literal.
 */
package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

public class ReceiptDefaults extends ServiceEntry {
    public ReceiptDefaults() {
        this.code = "29";
    }

    @Override
    protected final String getTitle() {
        Activity activity = GeneralActivity.currentActivity;
        return "\u0631\u0627\u06cc\u062a\u0644";
    }
}
