package mobile.banking.activity;

import banks.BankListRequester;
import mob.banking.android.R;
import mobile.banking.util.ResettableActivity;
import mobile.banking.util.SelectionDialogUtil;
import selection.SelectionItem;

/**
 * For its caller (SayadLevel1Activity.onClick: bankUtil.requestBankListAsync(new
 * ConfirmationCallback(this, 1), this)): the request of the Sayad-supported banks for the first step. When
 * the list is in, the screen's wait dialog goes and the banks are offered in a selection dialog; the picked
 * bank goes to the screen's onBankSelected. step is the step of the screen that asked (1: the first step).
 */
public final class ConfirmationCallback extends BankListRequester implements BankListRequester.Receiver, ResettableActivity {
    private final SayadLevel1Activity activity;
    public final int step;

    public ConfirmationCallback(SayadLevel1Activity activity, int step) {
        super(null, null);
        this.activity = activity;
        this.step = step;
        this.requesterContext = this;
        this.requestProvider = this;
    }

    @Override
    public void resetActivity() {
        activity.dismissProgress();
    }

    @Override
    public void onDataAvailable(SelectionItem[] banks) {
        SelectionDialogUtil.show(activity.getString(R.string.bank_name), banks, null, selected -> activity.onBankSelected((SelectionItem) selected));
    }
}
