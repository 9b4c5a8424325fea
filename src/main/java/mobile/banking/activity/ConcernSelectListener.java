package mobile.banking.activity;

import android.content.DialogInterface;

import common.TransferReason;
import mobile.banking.util.ConcernUtil;

/**
 * For its caller (DepositTransferActivity's reason list, shown by
 * mobile.banking.util.ConcernUtil): the tapped reason becomes the transfer's: its code on the reason
 * button's tag (sent as the request's concernCode), its text on the button.
 */
public final class ConcernSelectListener implements DialogInterface.OnClickListener {
    private final DepositTransferActivity activity;

    public ConcernSelectListener(DepositTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TransferReason reason = ConcernUtil.shownReasons.get(which);
        activity.concernButton.setTag(String.valueOf(reason.code));
        activity.concernButton.setText(reason.description);
    }
}
