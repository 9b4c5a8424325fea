/*
 * Sends a Sayad cheque back to its own holder instead of to other receivers, reusing the inherited
 * transfer model. Reason is not required and fields are not editable, so the screen is read-only.
 * performAction clears the receivers, serialises the transfer model and sends it with
 * FlingRequest. It posts the answer to result or the error text to errorMessage, and clears
 * loading in every branch.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.sayyad.SayadChequeTransferResponseModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;
import mobile.banking.rest.service.IResultCallback;

import o.BaseRequest;
import common.FlingRequest;
import o.NoOpLogger;

import org.json.JSONObject;

public class SayadChequeGiveBackPreviewViewModel extends SayadTransferLevel1ViewModel {

    public SayadChequeGiveBackPreviewViewModel(Application application) {
        super(application);
    }

    @Override
    protected final boolean isReasonRequired() {
        return false;
    }

    @Override
    protected final boolean isEditable() {
        return false;
    }

    /**
     * Exposes the signers held by the inherited chequeTransferModel for display.
     */
    public final ArrayList<SayadReceiverModel> getSigners(){
        return chequeTransferModel.getSigners();
    }

    @Override
    protected final boolean shouldCheckSession() {
        return true;
    }

    @Override
    public final void performAction() {

        try {
            // Must run before getMessagePayloadAsJSON below so that the payload carries no
            // receivers; it changes the shared model, so any receivers it held are gone after this
            // call.
            chequeTransferModel.setReceivers(null);// give back to self

            IResultCallback callback = new IResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    SayadChequeTransferResponseModel response = (SayadChequeTransferResponseModel) result;
                    try {
                        SayadChequeGiveBackPreviewViewModel.this.result.postValue(response);
                        loading.postValue(Boolean.FALSE);
                    } catch (Exception x) {
                        x.getMessage();
                        NoOpLogger.logError();
                    }
                }

                @Override
                public void onFailure(Object resultMessage) {
                    String message = (String) resultMessage;
                    try {
                        errorMessage.postValue(message);
                        loading.postValue(Boolean.FALSE);
                    } catch (Exception x) {
                        x.getMessage();
                        NoOpLogger.logError();
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {}
            };

            // The two callbacks, or a failure to send, set loading back to false.
            loading.postValue(true);
            BaseRequest request = new FlingRequest(getApplication());
            JSONObject jsonObject = chequeTransferModel.getMessagePayloadAsJSON();
            try {
                // If send throws, this catch posts the message and clears loading; otherwise one
                // of the callbacks does.
                request.send(jsonObject, callback, GeneralActivity.currentActivity, true);
                NoOpLogger.logInfo();
            } catch (Exception x) {
                errorMessage.postValue(x.getMessage());
                loading.postValue(Boolean.FALSE);
                NoOpLogger.logException();
            }
        } catch (Exception x) {
            errorMessage.postValue(x.getMessage());
            loading.postValue(Boolean.FALSE);
            NoOpLogger.logError();
        }
    }
}
