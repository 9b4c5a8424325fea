package mobile.banking.activity;

import android.widget.RadioGroup;

import mob.banking.android.R;
import mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment;

/**
 * For its caller (the Sayad ID / series-serial choice of InquirySayadIDAndSeriesSerialFragment,
 * kind 1): the chosen way shows its inputs (setFormVisible); any other checked id leaves the form as it is.
 */
public final class InquiryCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final InquirySayadIDAndSeriesSerialFragment fragment;
    /** The caller's number of this listener (1: the inquiry's choice). */
    private final int kind;

    public InquiryCheckedListener(InquirySayadIDAndSeriesSerialFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.sayad_id_button) {
            fragment.setFormVisible(true);
        } else if (checkedId == R.id.series_serial_button) {
            fragment.setFormVisible(false);
        }
    }
}
