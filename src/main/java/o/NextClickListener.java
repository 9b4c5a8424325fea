/*
 * Next-button handler for two screens. Built with a PromissoryPreviewFragment, it calls
 * onNextClicked; otherwise it calls navigateToReceivers on the basic-info fragment.
 */
package o;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    private DigitalChequeBasicInfoFragment fragment;

    public NextClickListener(DigitalChequeBasicInfoFragment fragment) {
        this.fragment = fragment;
    }

    private PromissoryPreviewFragment previewFragment;

    /** PromissoryPreviewFragment's next (signature) button: on to the payment (PromissoryPreviewFragment.onNextClicked). */
    public NextClickListener(PromissoryPreviewFragment fragment) {
        this.previewFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each constructor sets one field and leaves the other null, so this check selects the
        // screen.
        if (this.previewFragment != null) {
            PromissoryPreviewFragment.onNextClicked(this.previewFragment);
            return;
        }
        DigitalChequeBasicInfoFragment.navigateToReceivers(this.fragment);
    }
}
