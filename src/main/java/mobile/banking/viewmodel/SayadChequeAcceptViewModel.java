/*
 * Sends the holder's accept or reject decision for one Sayad cheque that an earlier inquiry
 * returned, and keeps the outcome for the screen. The constructor passes the inquiry answer to the
 * base class and starts an empty accept model, whose fields callers set through this class before
 * validate and performAction run. performAction copies bank code and Sayad id from the inquiry
 * answer into that model, wraps it as a one-item list in a request and sends it. The success
 * callback posts the answer to result, clears loading, and sets color and statusText from the
 * accept flag.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.sayyad.SayadChequeAcceptModel;
import mobile.banking.rest.entity.sayyad.SayadChequeAcceptRequestModel;
import mobile.banking.rest.entity.sayyad.SayadChequeAcceptResponseModel;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.rest.service.IResultCallback;

import o.BaseRequest;
import enums.ReportStatus;
import o.NoOpLogger;
import o.PhoneValidator;
import o.ChangeChequeStatusRequest;
import entity.ConfigManager;
import o.UiUtils;

import org.json.JSONObject;

public class SayadChequeAcceptViewModel extends SayadChequeBaseInquiryViewModel {

    /**
     * The single item sent in the request: getDescription and setDescription read and write its
     * accept description, and performAction overwrites its bank code and Sayad id just before
     * sending.
     */
    public SayadChequeAcceptModel acceptModel;
    /**
     * Keeps its default 0 (and statusText its default null) until a request succeeds; then it
     * holds the resolved colour value for the decision.
     */
    public int color;
    public String statusText;
    /**
     * Compared with acceptModel.getAccept() in onSuccess: equal to acceptValue counts as accepted,
     * and any other value, rejectValue included, counts as rejected.
     */
    public String acceptValue = "1";
    public String rejectValue = "0";

    public SayadChequeAcceptViewModel(SayadChequeInquiryResponseModel model, Application application) {
        super(model, application);
        this.acceptModel = new SayadChequeAcceptModel();
    }

    @Override
    protected final boolean shouldCheckSession() {
        return true;
    }

    @Override
    public final String getDescription() {
        return acceptModel.getAcceptDescription();
    }

    @Override
    public final void setDescription(String description) {
        acceptModel.setAcceptDescription(description);
    }

    /**
     * Both operands are evaluated, and the result is true only when isNotEmpty accepts isRealUser
     * and Boolean.parseBoolean reads it as true; a value such as "false" or "yes" gives false.
     */
    public static boolean isFeatureEnabled() {
        return UiUtils.isNotEmpty(ConfigManager.getInstance(false).isRealUser) &
                Boolean.parseBoolean(ConfigManager.getInstance(false).isRealUser);
    }

    /**
     * The national code is checked only when isRealUser is non-empty and does not parse as true: a
     * blank code returns one fixed message, and a code shorter than 10 characters returns another.
     * For example, isRealUser "false" with code "12345" returns the second message, while
     * isRealUser "true" skips the code check and goes straight to the base checks.
     */
    @Override
    public final String validate() throws Exception {
        if (UiUtils.isNotEmpty(ConfigManager.getInstance(false).isRealUser)) {
            if (!Boolean.parseBoolean(ConfigManager.getInstance(false).isRealUser)) {
                if (PhoneValidator.isBlank(acceptModel.getNationalCode())) {
                    return "\u06a9\u062f \u0645\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
                } else if (acceptModel.getNationalCode().length() < 10) {
                    return "\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a";
                }
            }
        }
        return super.validate();
    }

    @Override
    public final void performAction() {
        try {
            IResultCallback callback = new IResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    SayadChequeAcceptResponseModel response = (SayadChequeAcceptResponseModel) result;
                    try {
                        SayadChequeAcceptViewModel.this.result.postValue(response);
                        loading.postValue(Boolean.FALSE);
                        // If getAccept() returns null, this comparison throws and the catch below
                        // logs it, so color and statusText keep their previous values; result and
                        // loading were already posted.
                        if (acceptModel.getAccept().equals(acceptValue)) {
                            color = ContextCompat.getColor(getApplication(), R.color.colorAccept);
                            statusText = ReportStatus.Accepted.getValue();
                        } else {
                            color = ContextCompat.getColor(getApplication(), R.color.colorReject);
                            statusText = ReportStatus.Rejected.getValue();
                        }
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

            // The cheque is identified by values from the inquiry answer, so these overwrite
            // whatever the model held before.
            acceptModel.setBankCode(inquiryResponse.getBankCode());
            acceptModel.setSayadId(inquiryResponse.getSayadId());

            //build the accept model list
            ArrayList<SayadChequeAcceptModel> acceptModelList = new ArrayList<>();
            acceptModelList.add(this.acceptModel);

            //set the accept models list into the request object
            SayadChequeAcceptRequestModel requestModel = new SayadChequeAcceptRequestModel();
            requestModel.setSayadChequeAccpetList(acceptModelList);

            // The two callbacks, or a failed send or build, set loading back to false.
            loading.postValue(true);
            BaseRequest request = new ChangeChequeStatusRequest();
            // Get message as JSON
            JSONObject jsonObject = requestModel.getMessagePayloadAsJSON();
            // Send request
            try {
                // The answer arrives through callback; if send itself throws, the catch posts the
                // exception message and clears loading instead.
                request.send(jsonObject, callback, GeneralActivity.currentActivity, true);
                NoOpLogger.logInfo();
            } catch (Exception x) {
                errorMessage.postValue(x.getMessage());
                loading.postValue(Boolean.FALSE);
                NoOpLogger.logException();
            }
            requestModel.getMessagePayloadAsJSON();
            NoOpLogger.logError();
        } catch (Exception x) {
            // Covers failures outside the inner try, such as building the payload, so a loading
            // flag already set to true is cleared and the message reaches errorMessage.
            errorMessage.postValue(x.getMessage());
            loading.postValue(Boolean.FALSE);
            NoOpLogger.logError();
        }
    }

}
