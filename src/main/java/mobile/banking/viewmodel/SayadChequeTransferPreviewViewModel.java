/*
 * Delegates the signer, receiver and sheba getters to chequeTransferModel, inherited from
 * SayadTransferLevel1ViewModel. isFieldRequired narrows the parent's rule. isReasonRequired and
 * shouldCheckSession are fixed to true. performAction sends through TransferRequestSender and
 * keeps loading raised from before the send until a callback or a send exception.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.sayyad.SayadChequeTransferResponseModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;
import mobile.banking.rest.service.IResultCallback;

import o.BaseRequest;
import o.NoOpLogger;
import o.TransferRequestSender;

import org.json.JSONObject;

/**
 * Final step of a cheque transfer: sends chequeTransferModel's payload and posts the response model on
 * success.
 */
public class SayadChequeTransferPreviewViewModel extends SayadTransferLevel1ViewModel {
    public SayadChequeTransferPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Signers here are SayadReceiverModel entries, read straight from chequeTransferModel.
     */
    public final ArrayList<SayadReceiverModel> getSigners() {
        return chequeTransferModel.getSigners();
    }

    public final ArrayList<SayadReceiverModel> getReceivers() {
        return chequeTransferModel.getReceivers();
    }

    @Override
    public final String getShebaNumber() {
        return chequeTransferModel.getShebaNumber();
    }

    /**
     * Required only when the parent says so and getReason() differs from the one literal below.
     * Example: parent true and that literal as the reason gives false; parent false always gives
     * false.
     */
    @Override
    public final boolean isFieldRequired() {
        if (super.isFieldRequired())
            if (!getReason().equals("\u0628\u0627\u0628\u062a"))
                return true;
        return false;
    }

    @Override
    public final void performAction() {
        try {
            IResultCallback callback = new IResultCallback() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }

                @Override
                public void onSuccess(Object data) {
                    // Unlike registration, the whole response model is posted, not a list element.
                    SayadChequeTransferResponseModel model = (SayadChequeTransferResponseModel) data;
                    try {
                        result.postValue(model);
                        loading.postValue(false);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }

                @Override
                public void onFailure(Object data) {
                    // The failure payload is taken as a String message.
                    String message = (String) data;
                    try {
                        errorMessage.postValue(message);
                        loading.postValue(false);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }
            };
            // Loading is raised before sending. The callbacks, or a failed send, lower it.
            loading.postValue(true);
            BaseRequest request = new TransferRequestSender(getApplication());
            JSONObject payload = chequeTransferModel.getMessagePayloadAsJSON();
            try {
                request.send(payload, callback, GeneralActivity.currentActivity, true);
                NoOpLogger.logSent();
            } catch (Exception e) {
                // A send exception is reported like a failure callback, and loading is lowered
                // since no callback follows.
                errorMessage.postValue(e.getMessage());
                loading.postValue(false);
                NoOpLogger.logFailed();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final boolean shouldCheckSession() {
        return true;
    }

    /**
     * Always true here, whereas SayadGiveBackLevel1ViewModel returns false.
     */
    @Override
    protected final boolean isReasonRequired() {
        return true;
    }
}
