package listeners;

import android.view.View;

import mob.banking.android.R;
import mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment;
import mobile.banking.view.TextRowComponent;

/**
 * For its caller (the result rows of InquirySayadIDAndSeriesSerialFragment, kind 1): the
 * copy icon of the series/serial row copies the row's value.
 */
public final class TextRowClickListener implements View.OnClickListener {
    private final TextRowComponent row;
    private final InquirySayadIDAndSeriesSerialFragment fragment;
    /** The caller's number of this listener (1: the series/serial row). */
    private final int kind;

    public TextRowClickListener(TextRowComponent row, InquirySayadIDAndSeriesSerialFragment fragment, int kind) {
        this.row = row;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.copyText(row.binding.valueText.getText().toString(),
                fragment.getString(R.string.inquiry_sayadID_seriesSerial_seriesSerialTitle) + " " + fragment.getString(R.string.cheque_Cheque));
    }
}
