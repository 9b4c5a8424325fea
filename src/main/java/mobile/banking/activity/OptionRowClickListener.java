package mobile.banking.activity;

import android.view.View;

import mob.banking.android.R;
import mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment;
import mobile.banking.view.TextRowComponent;

/**
 * For its caller (the result rows of InquirySayadIDAndSeriesSerialFragment, kind 4): the
 * copy icon of the Sayad ID row copies the row's value.
 */
public final class OptionRowClickListener implements View.OnClickListener {
    private final TextRowComponent row;
    private final InquirySayadIDAndSeriesSerialFragment fragment;
    /** The caller's number of this listener (4: the Sayad ID row). */
    private final int kind;

    public OptionRowClickListener(TextRowComponent row, InquirySayadIDAndSeriesSerialFragment fragment, int kind) {
        this.row = row;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.copyText(row.binding.valueText.getText().toString(), fragment.getString(R.string.sayadId));
    }
}
