/*
 * Declares Retrofit endpoints for MCI bill inquiry, bill payment by card or by deposit, and
 * registering scheduled mobile payments. Each method has the Kotlin suspend shape, a trailing
 * Continuation and an Object return, so Retrofit runs the POST in a coroutine and resumes with the
 * full Response. Callers must check isSuccessful, because error statuses do not throw.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BaseResponseMessage;
import mobile.banking.rest.entity.MCIBillInquiryRequestEntity;
import mobile.banking.rest.entity.MCIBillResponseEntity;
import mobile.banking.rest.entity.PayBillPeriodicRequestEntity;
import mobile.banking.rest.entity.PayBillWithCardRequestEntity;
import mobile.banking.rest.entity.PayBillWithCardResponseEntity;
import mobile.banking.rest.entity.PayBillWithDepositRequestEntity;
import mobile.banking.rest.entity.PayBillWithDepositResponseEntity;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface BillApiService {

    /**
     * Paths have no leading slash, so they resolve against the Retrofit base URL, and each
     * headerMap entry is sent as a request header.
     */
    @POST(value = "pod/bill-inquiry")
    Object mciBillInquiry(@HeaderMap Map<String, String> headerMap, @Body MCIBillInquiryRequestEntity data, Continuation<? super Response<MCIBillResponseEntity>> continuation);

    @POST(value = "bill/bill-payment-by-card")
    Object payBillWithCard(@HeaderMap Map<String, String> headerMap, @Body PayBillWithCardRequestEntity data, Continuation<? super Response<PayBillWithCardResponseEntity>> continuation);

    @POST(value = "bill/bill-payment-by-deposit")
    Object payBillWithDeposit(@HeaderMap Map<String, String> headerMap, @Body PayBillWithDepositRequestEntity data, Continuation<? super Response<PayBillWithDepositResponseEntity>> continuation);

    @POST(value = "bill/register/scheduled-mobile-payments")
    Object payBillPeriodic(@HeaderMap Map<String, String> headerMap, @Body PayBillPeriodicRequestEntity data, Continuation<? super Response<BaseResponseMessage>> continuation);



}
