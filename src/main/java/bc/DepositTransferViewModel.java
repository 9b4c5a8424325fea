package bc;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ja.DepositTransferState;

/**
 * For its callers (the fingerprint callbacks of
 * mobile.banking.presentation.transfer.deposit.ui.interaction): the deposit transfer screen's view
 * model, of which they set only the current transfer state.
 */
public class DepositTransferViewModel extends ViewModel {

    public final MutableLiveData<DepositTransferState> currentState = new MutableLiveData<>();
}
