/*
 * Drives the loan-request screens: each public method builds a request model and sends it with
 * GeneralActivity.currentActivity. A callback then posts the answer to one of the MutableLiveData
 * fields for observers. Failures of most calls go to the shared requestLoanErrorMessage, while
 * deposit-list failures are only logged. LoanRequestViewModel$2, $5 and $7 are the callbacks for
 * the deposit-list, contract and insurance calls, and requestLoanCodeSaver is plain state filled
 * by the $8 callback. The calls are independent and need no order, but each answer replaces the
 * previous value of its LiveData.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.RequestLoanAddResponseMessage;
import mobile.banking.rest.entity.RequestLoanChangeStatusRequestModel;
import mobile.banking.rest.entity.RequestLoanDepositListResponse;
import mobile.banking.rest.entity.RequestLoanInsuranceResponseModel;
import mobile.banking.rest.entity.RequestLoanListRequestModel;
import mobile.banking.rest.entity.RequestLoanResponseMessage;
import mobile.banking.rest.entity.RequestLoanStatusResponseMessage;
import mobile.banking.rest.entity.RequestLoanWithContractModel;
import mobile.banking.rest.service.IResultCallback;

import mobile.banking.rest.entity.RequestLoanContractRequestModel;
import mobile.banking.rest.entity.RequestLoanInsuranceRequestModel;
import mobile.banking.rest.entity.UserCustomerInfo;

import o.BaseViewModel;
import o.DepositListRequest;
import o.LoanContractRequest;
import o.LoanInsuranceRequest;
import o.LoanMaxAmountRequest;
import o.RequestLoanListRequest;
import o.LoanStatusRequestTask;
import o.NoOpLogger;
import text.DigitUtil;

public class LoanRequestViewModel extends BaseViewModel {
    /**
     * Shared error channel: list, status, insurance, contract and maximum-amount failures all post
     * here, as do the $6 callback's failures, so the value alone does not say which call failed.
     */
    public MutableLiveData<String>requestLoanErrorMessage =new MutableLiveData<>();
    /**
     * Holds only the most recent page delivered by getRequestLoanList, not the pages accumulated
     * so far.
     */
    public MutableLiveData<ArrayList<RequestLoanResponseMessage>> requestLoanList
            =new MutableLiveData<>();
    public MutableLiveData<RequestLoanStatusResponseMessage> requestLoanResult =new MutableLiveData<>();
    /**
     * Set by the $5 callback with the contract bytes and the request they belong to.
     */
    public MutableLiveData<RequestLoanWithContractModel> requestLoanContractResult =new MutableLiveData<>();
    public MutableLiveData<RequestLoanAddResponseMessage>requestLoanAddResult =new MutableLiveData<>();
    public MutableLiveData<RequestLoanInsuranceResponseModel>requestLoanInsurance =new MutableLiveData<>();
    /**
     * Set by the $2 callback, which also keeps the same list in AppSessionManager.
     */
    public MutableLiveData<ArrayList<RequestLoanDepositListResponse>>requestLoanDepositList =new MutableLiveData<>();
    /**
     * Set by the $8 callback with the display string it builds from name and code.
     */
    public MutableLiveData<String> requestLoanName=new MutableLiveData<>();
    /**
     * Set by the $8 callback with its failure text.
     */
    public MutableLiveData<String> requestLoanResponse=new MutableLiveData<>();
    public MutableLiveData<String> requestLoanExtraText=new MutableLiveData<>();
    /** The largest amount in rials that the customer may ask for (LoanRequestAddActivity checks the amount against it). */
    public MutableLiveData<String> maxAmount = new MutableLiveData<>();
    /**
     * Written by the $8 callback under KeyedItem.key; a later answer for the same key overwrites
     * the earlier value.
     */
    public HashMap<String, String> requestLoanCodeSaver = new HashMap<>();
    /**
     * getRequestLoanList sends the literal 50, not this field, so changing the field alone leaves
     * the page size that is sent unchanged.
     */
    public static int pageSize=50;
    public LoanRequestViewModel(Application application) {
        super(application);
    }

    // 0-get loan list
    public final void getRequestLoanList(int pageNumber){
        // pageNumber is passed through unchecked; any exception while building or sending is
        // caught below and logged, and nothing is posted.
        try {
            RequestLoanListRequestModel requestLoanListRequestModel=new RequestLoanListRequestModel();
            requestLoanListRequestModel.setPageNumber(pageNumber);
            requestLoanListRequestModel.setPageSize(50);
            IResultCallback<ArrayList<RequestLoanResponseMessage>, String> callback = new IResultCallback<ArrayList<RequestLoanResponseMessage>, String>() {
                @Override
                public void onSuccess(ArrayList<RequestLoanResponseMessage> result) {
                    try {
                        requestLoanList.postValue(result);
                    }catch (Exception e){
                        NoOpLogger.logResultError();
                    }

                }

                @Override
                public void onFailure(String error) {
                    try{
                        requestLoanErrorMessage.postValue(error);
                    }catch (Exception e){
                        e.getMessage();
                        NoOpLogger.logRequestError();
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {}
            };
            new RequestLoanListRequest().send(requestLoanListRequestModel.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, true);
        }catch (Exception e){
            e.getMessage();
            NoOpLogger.logRequestError();
        }
    }

    //1- get loan status
    public final void getRequestLoanStatus(int status, RequestLoanResponseMessage requestsListItemModel) {
        // The status change is addressed by the list item's request version and serial number; a
        // null item throws here and is logged below, and nothing is sent.
        try {
            RequestLoanChangeStatusRequestModel requestLoanChangeStatusRequestModel = new RequestLoanChangeStatusRequestModel();
            requestLoanChangeStatusRequestModel.setStatus(status);
            requestLoanChangeStatusRequestModel.setRequestVersion(requestsListItemModel.getRequestVersion());
            requestLoanChangeStatusRequestModel.setSerialNumber(requestsListItemModel.getSerialNumber());
            IResultCallback<RequestLoanStatusResponseMessage, String> callback = new IResultCallback<RequestLoanStatusResponseMessage, String>() {
                @Override
                public void onSuccess(RequestLoanStatusResponseMessage result) {
                    try {
                        requestLoanResult.postValue(result);
                    } catch (Exception e) {
                        NoOpLogger.logResultError();
                    }
                }

                @Override
                public void onFailure(String error) {
                    try {
                        requestLoanErrorMessage.postValue(error);
                    } catch (Exception e) {
                        NoOpLogger.logFailureError();
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {}
            };
            new LoanStatusRequestTask().send(requestLoanChangeStatusRequestModel.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, false);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logRequestError();
        }
    }

    // the deposits that the loan may be paid into, and the largest amount that may be asked for
    public final void getLoanDepositByCustomerNumber() {
        // Starts two independent requests, each with its own fresh UserCustomerInfo payload. Their
        // answers can arrive in either order and land on different LiveData, but if the first send
        // throws, the second is never started.
        try {
            new DepositListRequest().send(new UserCustomerInfo().getMessagePayloadAsJSON(), new LoanRequestViewModel$2(this), GeneralActivity.currentActivity, true);
            IResultCallback<String, String> callback = new IResultCallback<String, String>() {
                @Override
                public void onSuccess(String result) {
                    maxAmount.postValue(result);
                }

                @Override
                public void onFailure(String error) {
                    requestLoanErrorMessage.postValue(error);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {}
            };
            new LoanMaxAmountRequest().send(new UserCustomerInfo().getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, false);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logRequestError();
        }
    }

    // the insurance amount of a new request (amount as typed, grouping commas dropped; duration in months)
    public final void getAmountInsurance(String amount, String duration) {
        // Example: amount "1,200,000" becomes "1200000" before digit normalization. Only commas
        // are removed, and a null amount throws, is logged, and sends nothing.
        try {
            RequestLoanInsuranceRequestModel model = new RequestLoanInsuranceRequestModel();
            model.setAmount(DigitUtil.normalizeDigits(amount.replace(",", "")));
            model.setDuration(DigitUtil.normalizeDigits(duration));
            // The $7 callback posts the quote to requestLoanInsurance or the failure text to
            // requestLoanErrorMessage.
            new LoanInsuranceRequest().send(model.getMessagePayloadAsJSON(), new LoanRequestViewModel$7(this), GeneralActivity.currentActivity, true);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logRequestError();
        }
    }

    // the contract of a request that the customer confirms; its bytes come with the request to requestLoanContractResult
    public final void confirm(RequestLoanResponseMessage message) {
        // The request version goes through String.valueOf here, while the status request passes it
        // unchanged; a null message throws, is logged, and nothing is sent.
        try {
            RequestLoanContractRequestModel model = new RequestLoanContractRequestModel();
            model.setRequestVersion(String.valueOf(message.getRequestVersion()));
            model.setSerialNumber(message.getSerialNumber());
            // A null contract body posts nothing, and a failure posts a fixed string rather than
            // the server's text.
            new LoanContractRequest("").send(model.getMessagePayloadAsJSON(), new LoanRequestViewModel$5(this, message), GeneralActivity.currentActivity, true);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logRequestError();
        }
    }
}
