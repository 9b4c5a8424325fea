package o;

import android.view.View;

/**
 * Attached to the next button; each click tries to go on to the receivers step.
 */
public final class NextClickListener implements View.OnClickListener {
    private DigitalChequeBasicInfoFragment fragment;

    public NextClickListener(DigitalChequeBasicInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DigitalChequeBasicInfoFragment.navigateToReceivers(this.fragment);
    }
}
