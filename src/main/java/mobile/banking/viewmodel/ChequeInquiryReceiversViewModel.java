package mobile.banking.viewmodel;

import android.app.Application;

public class ChequeInquiryReceiversViewModel extends SayadChequeParentViewModel {

    /**
     * Always returns null; this subclass gives the parent no model.
     */
    @Override
    protected final Object getCurrentItem() {
        return null;
    }

    public ChequeInquiryReceiversViewModel(Application application) {
        super(application);
    }

    // --- for its caller (SayadChequeInquiryReceiversActivity.sendRequest): sends the receivers inquiry
    // (o.DynamicInquiryChequeCallback, its dynamic-inquiry-cheque request); the answer or the error text comes back
    // through ChequeInquiryReceiversViewModel$1 into result / errorMessage.
    public final void sendInquiry(mobile.banking.rest.entity.ChequeInquiryReceiversModel request) {
        loading.postValue(true);
        try {
            org.json.JSONObject payload = new org.json.JSONObject(new com.google.gson.Gson().toJson(request));
            new o.DynamicInquiryChequeCallback().send(payload, new ChequeInquiryReceiversViewModel$1(this),
                    mobile.banking.activity.GeneralActivity.currentActivity, false);
        } catch (Exception e) {
            errorMessage.postValue(e.getMessage());
            loading.postValue(false);
        }
    }
}
