package support;

import android.content.DialogInterface;

import mobile.banking.activity.ChargeCardActivity2;

/**
 * For its caller (ChargeCardActivity2's operator list): the tapped row of the
 * list becomes the screen's operator.
 */
public final class OperatorSelectListener implements DialogInterface.OnClickListener {
    private final ChargeCardActivity2 activity;

    public OperatorSelectListener(ChargeCardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.selectOperator(which);
    }
}
