package o;

import android.view.View;

import mobile.banking.activity.SayadChequeInquiryReceiversActivity;

/**
 * Passes every click to the activity's submitRequest (the receivers inquiry); the clicked view is not used.
 */
public final class ReceiversClickListener implements View.OnClickListener {
    private SayadChequeInquiryReceiversActivity activity;

    public ReceiversClickListener(SayadChequeInquiryReceiversActivity sayadChequeInquiryReceiversActivity) {
        this.activity = sayadChequeInquiryReceiversActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.submitRequest();
    }
}
