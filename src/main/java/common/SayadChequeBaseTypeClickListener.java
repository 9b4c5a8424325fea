/*
 * Click listener that calls submitRequest on the stored activity, whichever view fires the click.
 */
package common;

import android.view.View;

import mobile.banking.activity.SayadChequeInquiryBaseTypeActivity;

public final class SayadChequeBaseTypeClickListener implements View.OnClickListener {
    // activity
    private SayadChequeInquiryBaseTypeActivity activity;

    public SayadChequeBaseTypeClickListener(SayadChequeInquiryBaseTypeActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        activity.submitRequest();
    }
}
