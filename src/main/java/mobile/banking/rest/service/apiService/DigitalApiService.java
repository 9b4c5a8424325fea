package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DigitalAccountResponseModel;
import mobile.banking.rest.entity.DigitalBalanceResponseModel;
import mobile.banking.rest.entity.DigitalToDepositInquiryResponseModel;
import mobile.banking.rest.entity.DigitalToDigitalInquiryResponseModel;
import mobile.banking.rest.entity.FromDigitalTransferConfirmResponse;

import o.BinderHolder;
import support.Body;
import support.GetRequest;
import support.HeaderMap;
import support.PostRequest;
import support.Query;

import okhttp3.RequestBody;

public interface DigitalApiService {

    /**
     * Both digital GET calls here send headers only.
     */
    @GetRequest(value = "digital/digital-inquiry")
    Object getDigitalInquiry(@HeaderMap Map<String, String> headerMap, Continuation<? super BinderHolder<DigitalAccountResponseModel>> continuation);

    @GetRequest(value = "digital/digital-balance")
    Object getBalanceOfDigitalAccount(@HeaderMap Map<String, String> headerMap, Continuation<? super BinderHolder<DigitalBalanceResponseModel>> continuation);

    /**
     * Transfers take a raw RequestBody, so the caller builds and encodes it.
     */
    @PostRequest(value = "digital/digital-to-digital-transfer")
    Object confirmDigitalToDigital(@HeaderMap Map<String, String> headerMap, @Body RequestBody data, Continuation<? super BinderHolder<FromDigitalTransferConfirmResponse>> continuation);

    /**
     * The single input is sent under the name depositNumber, and the annotation name must match
     * what the server expects.
     */
    @GetRequest(value = "digital/digital-to-deposit-inquiry")
    Object getDigitalToDepositInquiry(@HeaderMap Map<String, String> headerMap, @Query(name = "depositNumber") String depositNumber, Continuation<? super BinderHolder<DigitalToDepositInquiryResponseModel>> continuation);

    /**
     * This shares FromDigitalTransferConfirmResponse with the digital-to-digital transfer, so one
     * result handler can serve both.
     */
    @PostRequest(value = "digital/digital-to-deposit-transfer")
    Object confirmDigitalToDeposit(@HeaderMap Map<String, String> headerMap,@Body RequestBody data, Continuation<? super BinderHolder<FromDigitalTransferConfirmResponse>> continuation);

    /**
     * The single input is sent under the name mobileNumber, not depositNumber as in the deposit
     * inquiry.
     */
    @GetRequest(value = "digital/digital-to-digital-inquiry")
    Object getDigitalToDigitalInquiry(@HeaderMap Map<String, String> headerMap, @Query(name = "mobileNumber") String mobileNumber, Continuation<? super BinderHolder<DigitalToDigitalInquiryResponseModel>> continuation);

}
