/*
 * Opens SatchelOperationActivity for the transfer wrapper stored in the tapped view's tag, passing
 * it as the "satchelInfo" extra. The intent is built with the current activity's application
 * context but started from the activity itself. A view with no tag does nothing.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SatchelOperationActivity;

public final class SatchelOperationClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TransferDetailWrapper transferDetailWrapper = (TransferDetailWrapper) view.getTag();
        if (transferDetailWrapper != null) {
            Context context = GeneralActivity.currentActivity;
            Intent intent = new Intent(context.getApplicationContext(), (Class<?>) SatchelOperationActivity.class);
            intent.putExtra("satchelInfo", transferDetailWrapper);
            GeneralActivity.currentActivity.startActivity(intent);
        }
    }
}
