/*
 * Converts a FocusInfo answer into a new RequestData for the requestData LiveData and posts error
 * Strings to errorMessage; null values of either kind are ignored.
 */
package mobile.banking.viewmodel;

import o.FocusInfo;
import o.NoOpLogger;
import o.RequestData;
import support.ApiCallback;

public final class MergingBanksViewModel$3 implements ApiCallback {

    private MergingBanksViewModel viewModel;

    public MergingBanksViewModel$3(MergingBanksViewModel MergingBanksViewModel) {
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
            FocusInfo focusInfo = (FocusInfo) obj2;
            RequestData data = new RequestData();
            // Field mapping: the token goes to extra and id to code, and flag is true only for
            // status "1", so "0" or "01" give false.
            data.extra = focusInfo.getToken();
            data.code = focusInfo.id;
            // A null status throws here; the catch logs it and nothing is posted.
            data.flag = focusInfo.status.equals("1");
            this.viewModel.requestData.postValue(data);
        } catch (Exception e) {
            Exception exc = e;
            exc.getMessage();
            NoOpLogger.logError();
        }
    }
}
