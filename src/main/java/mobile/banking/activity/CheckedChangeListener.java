package mobile.banking.activity;

import android.widget.RadioGroup;

import mob.banking.android.pasargad.R;

/**
 * For its caller (DepositTransferActivity, its destination tabs): a tap on a
 * tab switches the screen's mode and clears the destination of the previous tab. The other-bank tab
 * goes through the fingerprint check first (startFingerPrintTransfer), which opens it on success or
 * re-checks the previous tab on failure; refreshSelectedOption detaches this listener while it
 * re-checks the saved tab.
 */
public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final DepositTransferActivity activity;

    public CheckedChangeListener(DepositTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.deposit_transfer_to_bank_radio) {
            activity.startFingerPrintTransfer(true);
        } else if (checkedId == R.id.deposit_transfer_to_digital_radio) {
            activity.switchToDigital(true);
        } else if (checkedId == R.id.deposit_transfer_to_this_bank_radio) {
            activity.showThisBankMode(true);
        }
    }
}
