package o;

import android.view.View;

import mobile.banking.activity.SayadRequestActivity;

/**
 * Sends every click on the attached view to the activity's submitRequest.
 */
public final class SayadRequestClickListener implements View.OnClickListener {
    private SayadRequestActivity activity;

    public SayadRequestClickListener(SayadRequestActivity sayadRequestActivity) {
        this.activity = sayadRequestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.submitRequest();
    }
}
