package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;

import o.BaseViewModel;
import support.Resource;

public class InquiryChargeViewModel extends BaseViewModel {

    /**
     * Filled by InquiryChargeViewModel$1 with a SUCCESS list or an ERROR message.
     */
    public MutableLiveData<Resource<ArrayList<OrganizationInfoResponseModel>>> organizationsLiveData = new MutableLiveData<Resource<ArrayList<OrganizationInfoResponseModel>>>();
    public InquiryChargeViewModel(Application application) {
        super(application);
    }
}
