/*
 * Click listener built for one of two fragments; the constructor used decides whether a click
 * opens deposit selection on a register fragment or closes a preview screen.
 */
package o;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    private PromissoryGuaranteeRegisterFragment fragment;

    public SubmitClickListener(PromissoryGuaranteeRegisterFragment fragment) {
        this.fragment = fragment;
    }

    private PromissoryPreviewFragment previewFragment;

    /** PromissoryPreviewFragment's other button: the note is not signed, the screen closes (PromissoryPreviewFragment.closeScreen). */
    public SubmitClickListener(PromissoryPreviewFragment fragment) {
        this.previewFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the preview constructor sets previewFragment, so a non-null value picks the close
        // path.
        if (this.previewFragment != null) {
            PromissoryPreviewFragment.closeScreen(this.previewFragment);
            return;
        }
        PromissoryGuaranteeRegisterFragment.openDepositSelect(fragment);
    }
}
