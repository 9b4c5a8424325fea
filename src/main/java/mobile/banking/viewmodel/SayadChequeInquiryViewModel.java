/*
 * Validates a Sayad id typed on the inquiry screen and sends a one-cheque inquiry for it.
 * setSayadId normalises the input before storing it in the inquiry model, which the getters read
 * and the request carries. validate returns a fixed message for the first failing check, and
 * otherwise the base result. performAction sets loading, sends through ScrollRequest, posts a
 * success to result and routes failure text through updateValue. Subclasses can override
 * isValueEmpty and updateValue.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryModel;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryRequestModel;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.rest.service.IResultCallback;

import o.BaseRequest;
import o.NoOpLogger;
import o.PhoneValidator;
import support.TextNormalizer;
import common.ScrollRequest;

import org.json.JSONObject;

public class SayadChequeInquiryViewModel extends SayadViewModel {

    /**
     * This same instance is put into the request list, so the request carries whatever the setters
     * last stored.
     */
    private SayadChequeInquiryModel inquiryModel;

    public SayadChequeInquiryViewModel(Application application) {
        super(application);

        inquiryModel = new SayadChequeInquiryModel();
    }

    @Override
    public final String getBankCode() {
        return inquiryModel.getBankCode();
    }

    @Override
    public final void setBankCode(String bankCode) {
        inquiryModel.setBankCode(bankCode);
    }

    @Override
    public final String getSayadId() {
        return inquiryModel.getSayadId();
    }

    @Override
    public final void setSayadId(String sayadId) {
        // Stored after TextNormalizer.normalize, so the 16-character check in validate measures
        // the normalised text, not the raw input.
        this.inquiryModel.setSayadId(TextNormalizer.normalize(sayadId));
    }

    /**
     * Returns false here and in the main inquiry subclass, so validate's first message is never
     * returned by either.
     */
    protected boolean isValueEmpty() {
        return false;
    }

    @Override
    protected final boolean shouldCheckSession() {
        return true;
    }

    /**
     * Checks run in order: isValueEmpty, a blank id, then an exact length of 16. For example, a
     * 15-character id returns the length message and super.validate is not reached.
     */
    @Override
    public final String validate() throws Exception {
        if (isValueEmpty())
            return "\u0628\u0627\u0646\u06a9 \u0635\u0627\u062f\u0631 \u06a9\u0646\u0646\u062f\u0647 \u0686\u06a9 \u0631\u0627 \u0645\u0634\u062e\u0635 \u0646\u0645\u0627\u06cc\u06cc\u062f";
        if (PhoneValidator.isBlank(inquiryModel.getSayadId()))
            return "\u0634\u0646\u0627\u0633\u0647 \u0635\u06cc\u0627\u062f \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
        if (inquiryModel.getSayadId().length() != 16)
            return "\u0634\u0646\u0627\u0633\u0647 \u0635\u06cc\u0627\u062f \u0686\u06a9 \u0628\u0627\u06cc\u062f 16 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f";
        return super.validate();
    }

    @Override
    public final void performAction() {
        try {
            IResultCallback callback = new IResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    SayadChequeInquiryResponseModel response = (SayadChequeInquiryResponseModel) result;
                    try {
                        SayadChequeInquiryViewModel.this.result.postValue(response);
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
                        // Failure text goes through updateValue so subclasses can choose where it
                        // lands. Success always posts to result.
                        updateValue(message);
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

            ArrayList<SayadChequeInquiryModel> inquiryChequeList = new ArrayList<>();
            inquiryChequeList.add(inquiryModel);

            SayadChequeInquiryRequestModel requestModel = new SayadChequeInquiryRequestModel();
            requestModel.setInquiryChequeList(inquiryChequeList);

            // Set before sending; onSuccess, onFailure or the inner catch clears it.
            loading.postValue(true);
            BaseRequest request = new ScrollRequest();
            try {
                JSONObject jsonObject = requestModel.getMessagePayloadAsJSON();
                request.send(jsonObject, callback, GeneralActivity.currentActivity, true);
                NoOpLogger.logInfo();
            } catch (Exception x) {
                x.getMessage();
                NoOpLogger.logException();
                updateValue(x.getMessage());
                loading.postValue(Boolean.FALSE);
            }
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * By default failure text goes to errorMessage. SayadChequeMainInquiryViewModel overrides this to
     * use valueLiveData.
     */
    protected void updateValue(String value) {
        errorMessage.postValue(value);
    }
}
