/*
 * Binds one fragment at construction so a view's click can call the fragment's static
 * navigateToAgents; the clicked view itself is not used.
 */
package o;

import android.view.View;

public final class ParentClickListener implements View.OnClickListener {

    private PichakChequeInquiryStatusFragment fragment;

    /**
     * Forwards every click to PichakChequeInquiryStatusFragment.navigateToAgents for the fragment
     * given here.
     */
    public ParentClickListener(PichakChequeInquiryStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PichakChequeInquiryStatusFragment.navigateToAgents(this.fragment);
    }
}
