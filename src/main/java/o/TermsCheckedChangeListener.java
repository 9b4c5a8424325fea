package o;

import android.widget.CompoundButton;

/**
 * For its caller (PromissoryPreviewFragment's terms box): ticked, the signature button is usable;
 * unticked, it is disabled and dimmed (PromissoryPreviewFragment.setSignatureEnabled).
 */
public final class TermsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final PromissoryPreviewFragment fragment;

    public TermsCheckedChangeListener(PromissoryPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PromissoryPreviewFragment.setSignatureEnabled(this.fragment, isChecked);
    }
}
