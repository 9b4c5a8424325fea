/*
 * Starts the external ZXing scan intent with request code 0; AddBillActivity.onActivityResult
 * splits its string result into the two ids. When starting fails, for instance because no app
 * handles the intent, the error is logged and BillHelper.showSetupDialog is called.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import o.BillHelper;
import o.NoOpLogger;

final class ZxingScanClickListener implements View.OnClickListener {

    private Activity activity;

    ZxingScanClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        try {
            activity.startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), 0);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            BillHelper.showSetupDialog(activity);
        }

    }
}
