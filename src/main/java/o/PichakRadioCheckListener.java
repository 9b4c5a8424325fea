/*
 * Forwards each radio-button change to PichakChequeInquiryStatusFragment.setInquiryType, with the
 * fragment given at construction and the newly checked id.
 */
package o;

import android.widget.RadioGroup;

public final class PichakRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    private PichakChequeInquiryStatusFragment fragment;

    public PichakRadioCheckListener(PichakChequeInquiryStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        PichakChequeInquiryStatusFragment.setInquiryType(this.fragment, checkedId);
    }
}
