package support;

import android.content.DialogInterface;

import mobile.banking.activity.ChargeCardActivity2;

/**
 * For its caller (ChargeCardActivity2's list of charge amounts): the tapped row
 * of the list becomes the screen's amount.
 */
public final class ChargeTypeListener implements DialogInterface.OnClickListener {
    private final ChargeCardActivity2 activity;

    public ChargeTypeListener(ChargeCardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.selectAmount(which);
    }
}
