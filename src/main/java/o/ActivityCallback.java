/*
 * Passes the result of a bank list request to the stored activity's UI thread. A failure message
 * goes to MessageRunnable. A bank array goes to BanksRunnable, which builds the chooser with the
 * stored listener and keeps it on the helper.
 */
package o;

import android.app.Activity;
import android.os.Parcel;

import mobile.banking.rest.service.IResultCallback;

public class ActivityCallback implements IResultCallback {

    // package-private field(s)

    final Activity activity;
    final BankSelectListener config;
    final BankSupportHelper helper;

    // constructor(s)

    public ActivityCallback(BankSupportHelper helper, Activity activity, BankSelectListener config) {
        this.helper = helper;
        this.activity = activity;
        this.config = config;
    }

    // public method(s)

    @Override
    public void onFailure(Object result) {
        String message = (String) result;
        activity.runOnUiThread(new MessageRunnable(this, message));
    }

    @Override
    public void onSuccess(Object result) {
        // Both casts run on the caller's thread, so a result of the wrong type throws here and
        // nothing is posted to the UI thread.
        BankItem[] banks = (BankItem[]) result;
        activity.runOnUiThread(new BanksRunnable(this, banks));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
