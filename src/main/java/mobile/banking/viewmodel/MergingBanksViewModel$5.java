/*
 * Posts error Strings to the text LiveData and GroupResult answers to groupData, ignoring null
 * values of either kind.
 */
package mobile.banking.viewmodel;

import o.GroupResult;
import o.NoOpLogger;
import support.ApiCallback;

public final class MergingBanksViewModel$5 implements ApiCallback {

    private MergingBanksViewModel viewModel;

    public MergingBanksViewModel$5(MergingBanksViewModel MergingBanksViewModel) {
        this.viewModel = MergingBanksViewModel;
    }

    @Override
    public final void onError(Object obj) {
        Object obj2 = obj;
        if (obj2 == null) {
            return;
        }
        try {
            String str = (String) obj2;
            // Errors go to text rather than errorMessage or failure, so only observers of text see
            // this callback's failures.
            this.viewModel.text.postValue(str);
        } catch (Exception e) {
            Exception exc = e;
            exc.getMessage();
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
            // A value of another type fails the cast inside the try and is only logged.
            this.viewModel.groupData.postValue(groupResult);
        } catch (Exception e) {
            Exception exc = e;
            exc.getMessage();
            NoOpLogger.logError();
        }
    }
}
