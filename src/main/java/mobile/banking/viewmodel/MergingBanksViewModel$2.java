/*
 * Handles the answers of a user-name sign-in. onResponse turns a RequestData into either a failure
 * text or a result that carries the sign-in token. onResult posts a GroupResult to group. Null
 * values are ignored in both.
 */
package mobile.banking.viewmodel;

import mobile.banking.request.MergingAuthenticateWithUsernameRequest;

import o.GroupResult;
import o.NoOpLogger;
import o.RequestData;
import o.ResultCallback;

public final class MergingBanksViewModel$2 implements ResultCallback {

    /**
     * The request that was sent, kept so its token can be copied into a successful answer.
     */
    private MergingAuthenticateWithUsernameRequest request;

    private MergingBanksViewModel viewModel;

    public MergingBanksViewModel$2(MergingBanksViewModel MergingBanksViewModel, MergingAuthenticateWithUsernameRequest mergingAuthenticateWithUsernameRequest) {
        this.viewModel = MergingBanksViewModel;
        this.request = mergingAuthenticateWithUsernameRequest;
    }

    @Override
    public final void onResponse(Object obj) {
        Object obj2 = obj;
        if (obj2 == null) {
            return;
        }
        try {
            RequestData requestData = (RequestData) obj2;
            // Code -1 is treated as failure: only the message is posted, to failure, and result is
            // left untouched.
            if (requestData.code == -1) {
                this.viewModel.failure.postValue(requestData.message);
                return;
            }
            if (requestData.success) {
                // The token is set before posting, so observers of result find it only on
                // successful answers; unsuccessful ones are posted as received.
                requestData.token = this.request.getToken();
            }
            this.viewModel.result.postValue(requestData);
        } catch (Exception e) {
            Exception exc = e;
            String message = exc.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void onResult(Object obj) {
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
