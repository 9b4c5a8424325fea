/*
 * View model for the charge inquiry screen. Its only LiveData holds a Resource wrapping the
 * OrganizationInfoResponseModel list and is written only by the InquiryChargeViewModel$1 callback
 * after inquire sends the request.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;

import o.BaseViewModel;
import support.Resource;

public class InquiryChargeViewModel extends BaseViewModel {

    public MutableLiveData<Resource<ArrayList<OrganizationInfoResponseModel>>> organizationsLiveData = new MutableLiveData<Resource<ArrayList<OrganizationInfoResponseModel>>>();
    public InquiryChargeViewModel(Application application) {
        super(application);
    }

    /** Asks for the card's report of charge purchases; the answer (or the error text) goes to organizationsLiveData through InquiryChargeViewModel$1. */
    public void inquire(mobile.banking.rest.entity.PaymentReportWithCardAuthRequestModel requestModel) {
        try {
            // Passes GeneralActivity.currentActivity and true along with the JSON payload. Any
            // exception here, such as from a null requestModel, is swallowed and nothing is
            // posted.
            new o.PaymentReportWithCardAuthRequest().send(requestModel.getMessagePayloadAsJSON(), new InquiryChargeViewModel$1(this),
                    mobile.banking.activity.GeneralActivity.currentActivity, true);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
