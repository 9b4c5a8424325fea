/*
 * Click listener that makes the stored activity show its error popup on each click, whichever view
 * fires it.
 */
package common;

import android.view.View;

import mobile.banking.activity.SayadChequeInquiryActivity;

public final class SayadChequeInquiryClickListener implements View.OnClickListener {
    // activity
    private SayadChequeInquiryActivity activity;

    public SayadChequeInquiryClickListener(SayadChequeInquiryActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        activity.showErrorPopup();
    }
}
