package mobile.banking.viewmodel;

import o.RequestData;
import support.ApiCallback;

/**
 * For its callers (MergingCreateUserActivity, and MergingBanksViewModel for the user name
 * steps): the answer of a merging request goes to the view model: the answer to result, a failure's text to
 * failure (the screens observe both).
 */
public final class MergingCreateUserCallback implements ApiCallback {
    private final MergingBanksViewModel viewModel;

    public MergingCreateUserCallback(MergingBanksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object answer) {
        viewModel.result.postValue((RequestData) answer);
    }

    @Override
    public void onError(Object error) {
        viewModel.failure.postValue(error == null ? null : String.valueOf(error));
    }
}
