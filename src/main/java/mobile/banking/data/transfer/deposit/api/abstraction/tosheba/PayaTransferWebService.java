/*
 * Declares the Paya transfer endpoints as suspending Retrofit POST calls: an immediate inquiry and
 * confirm, plus a scheduled OTP request and a scheduled set. Every method takes a caller-built
 * header map and a body, and suspends until its typed result is converted. Both scheduled calls
 * live here beside the immediate ones, but the interface does not tie the OTP call to the set
 * call.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.ScheduledPayaOtpTransferResponse;
import o.ScheduledPayaRequest;
import o.ScheduledPayaResponse;
import retrofit2.http.POST;
import o.PayaConfirmRequestApiEntity;
import o.PayaConfirmResponseApiEntity;
import retrofit2.http.Body;
import o.PayaInquiryRequestApiEntity;
import support.PayaInquiryResponseApiEntity;
import support.ScheduledOtpRequest;
import retrofit2.http.HeaderMap;

public interface PayaTransferWebService {

    /**
     * Returns PayaInquiryResponseApiEntity, which comes from the support package, not o.
     */
    @POST("transfer/paya/inquiry")
    Object transferPayaInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body PayaInquiryRequestApiEntity payaInquiryRequest,
            Continuation<? super PayaInquiryResponseApiEntity> continuation
    );

    /**
     * The confirm path is the bare transfer/paya, and the result is PayaConfirmResponseApiEntity.
     */
    @POST("transfer/paya")
    Object transferPayaConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body PayaConfirmRequestApiEntity payaConfirmRequest,
            Continuation<? super PayaConfirmResponseApiEntity> continuation
    );

    /**
     * Shares the ScheduledOtpRequest body type with the deposit scheduled OTP call, but posts to
     * the Paya path and yields ScheduledPayaOtpTransferResponse.
     */
    @POST("otp/scheduled-paya-transfer")
    Object scheduledPayaOTPTransfer(
            @HeaderMap Map<String, String> headers,
            @Body ScheduledOtpRequest scheduledOtpRequest,
            Continuation<? super ScheduledPayaOtpTransferResponse> continuation
    );

    /**
     * Sets a scheduled Paya transfer from ScheduledPayaRequest and returns ScheduledPayaResponse.
     */
    @POST("transfer/scheduled/paya/set")
    Object scheduledPayaTransfer(
            @HeaderMap Map<String, String> headers,
            @Body ScheduledPayaRequest scheduledPayaRequest,
            Continuation<? super ScheduledPayaResponse> continuation
    );

}
