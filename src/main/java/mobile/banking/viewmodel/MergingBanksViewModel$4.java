/*
 * Answers the merge started by MergingBanksViewModel.merge: error Strings go to errorMessage and a
 * GroupResult to groups, and both are skipped when null.
 */
package mobile.banking.viewmodel;

import o.GroupResult;
import o.NoOpLogger;
import support.ApiCallback;

public final class MergingBanksViewModel$4 implements ApiCallback {

    private MergingBanksViewModel viewModel;

    public MergingBanksViewModel$4(MergingBanksViewModel MergingBanksViewModel) {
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
            // A non-String error fails this cast inside the try, so it is logged and not posted.
            this.viewModel.errorMessage.postValue(str);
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
            // groups, not group, receives this answer; group is fed by the sign-in callbacks.
            GroupResult groupResult = (GroupResult) obj2;
            this.viewModel.groups.postValue(groupResult);
        } catch (Exception e) {
            Exception exc = e;
            exc.getMessage();
            NoOpLogger.logError();
        }
    }
}
