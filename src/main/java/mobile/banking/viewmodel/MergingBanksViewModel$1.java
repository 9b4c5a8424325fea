/*
 * Answers the token sign-in started by MergingBanksViewModel.authWithToken: an error String is
 * posted to failure and a GroupResult answer to group.
 */
package mobile.banking.viewmodel;

import o.GroupResult;
import o.NoOpLogger;
import support.ApiCallback;

public final class MergingBanksViewModel$1 implements ApiCallback {

    private MergingBanksViewModel viewModel;

    public MergingBanksViewModel$1(MergingBanksViewModel MergingBanksViewModel) {
        this.viewModel = MergingBanksViewModel;
    }

    @Override
    public final void onError(Object obj) {
        Object obj2 = obj;
        // A null value is dropped with no post and no log, so observers see nothing for it.
        if (obj2 == null) {
            return;
        }
        try {
            // A value of the wrong type fails the cast inside the try and is only logged.
            String str = (String) obj2;
            this.viewModel.failure.postValue(str);
        } catch (Exception e) {
            Exception exc = e;
            String message = exc.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Object obj2 = obj;
        if (obj2 == null) {
            return;
        }
        try {
            GroupResult groupResult = (GroupResult) obj2;
            this.viewModel.group.postValue(groupResult);
        } catch (Exception e) {
            Exception exc = e;
            String message = exc.getMessage();
            NoOpLogger.logError();
        }
    }
}
