/*
 * Preview and send step for cheque registration. The signer, receiver and sheba getters read from
 * the register model inherited from SayadRegisterLevel1ViewModel. performAction puts
 * getChequeRegister() into a one-element list inside a SayadChequeRegisterRequestModel, raises
 * loading and sends the JSON payload through RequestSender. The callback posts either the first
 * element of the success list to result or the failure string to errorMessage. In both cases it
 * lowers loading. Session checking is switched on for this step.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.AbstractList;
import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel;
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterRequestModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;
import mobile.banking.rest.entity.sayyad.SayadSignerModel;
import mobile.banking.rest.service.IResultCallback;

import o.BaseRequest;
import o.NoOpLogger;
import o.RequestSender;

import org.json.JSONObject;

public class SayadChequeRegisterPreviewViewModel extends SayadRegisterLevel1ViewModel {
    public SayadChequeRegisterPreviewViewModel(@NonNull Application application) {
        super(application);
    }

    public final ArrayList<SayadSignerModel> getSigners() {
        return register.getAdapterSignerList();
    }

    public final ArrayList<SayadReceiverModel> getReceivers() {
        return register.getReceivers();
    }

    @Override
    public final String getShebaNumber() {
        return register.getShebaNumber();
    }

    @Override
    public final void performAction() {
        try {
            // IResultCallback is Parcelable here, and this instance writes no fields.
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
                    // Only element 0 of the returned list is posted. postValue is used because it
                    // can be called from any thread.
                    AbstractList list = (ArrayList) data;
                    try {
                        result.postValue(list.get(0));
                        loading.postValue(false);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }

                @Override
                public void onFailure(Object data) {
                    // A failure delivers its message as a String, which goes to errorMessage
                    // unchanged.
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
            // Each request carries exactly one cheque, taken from the current register state.
            ArrayList<SayadChequeRegisterModel> dataList = new ArrayList<>();
            dataList.add(getChequeRegister());
            SayadChequeRegisterRequestModel requestModel = new SayadChequeRegisterRequestModel();
            requestModel.setIssueChequeList(dataList);
            // loading stays true until a callback or the catch below lowers it.
            loading.postValue(true);
            BaseRequest request = new RequestSender(getApplication());
            JSONObject payload = requestModel.getMessagePayloadAsJSON();
            try {
                // An exception from send is reported through errorMessage and lowers loading.
                request.send(payload, callback, GeneralActivity.currentActivity, true);
                NoOpLogger.logSent();
            } catch (Exception e) {
                // The exception's message is shown as the error, and loading is lowered because no
                // callback will follow.
                errorMessage.postValue(e.getMessage());
                loading.postValue(false);
                NoOpLogger.logFailed();
            }
            requestModel.getMessagePayloadAsJSON();
            NoOpLogger.log();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Returning true asks the base class to check the session before this step proceeds.
     */
    @Override
    protected final boolean shouldCheckSession() {
        return true;
    }
}
