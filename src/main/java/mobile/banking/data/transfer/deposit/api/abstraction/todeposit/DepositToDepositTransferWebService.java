/*
 * Maps the deposit-to-deposit, scheduled-transfer and report endpoints onto suspending Retrofit
 * POST calls. Each method sends the given header map and body to its path and suspends until the
 * body is converted; the interface holds no state. Inquiry and confirm are separate methods, as
 * are scheduled OTP and scheduled set, and nothing here forces one to run before the other. Six
 * methods declare Object as their result, so their responses are not bound to a typed entity here.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.todeposit;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.ScheduledDepositRequestApiEntity;
import o.ScheduledPayaListRequest;
import o.ScheduledPayaCancelRequestEntity;
import o.ScheduledDepositListRequestApiEntity;
import o.DepositCancelRequestEntity;
import retrofit2.http.POST;
import o.DepositToDepositConfirmResponseApiEntity;
import retrofit2.http.Body;
import o.DepositToDepositConfirmRequestApiEntity;
import o.DepositToDepositInquiryRequestApiEntity;
import support.DepositToDepositInquiryResponse;
import support.ScheduledOtpRequest;
import o.ScheduledOtpTransferResponseApiEntity;
import o.ScheduledDepositResponseApiEntity;
import o.PayaAdvancedSearchRequestApiEntity;
import o.PolReportRequestApiEntity;
import retrofit2.http.HeaderMap;

public interface DepositToDepositTransferWebService {

    /**
     * Returns a converted DepositToDepositInquiryResponse. With a suspend Retrofit method
     * returning a body type, a non-2xx status throws instead of returning.
     */
    @POST("transfer/deposit-to-deposit/inquiry")
    Object transferDepositToDepositInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body DepositToDepositInquiryRequestApiEntity depositToDepositInquiryRequest,
            Continuation<? super DepositToDepositInquiryResponse> continuation
    );

    /**
     * Posts to the base transfer path, without the inquiry suffix, and yields
     * DepositToDepositConfirmResponseApiEntity.
     */
    @POST("transfer/deposit-to-deposit")
    Object transferDepositToDepositConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body DepositToDepositConfirmRequestApiEntity depositToDepositConfirmRequest,
            Continuation<? super DepositToDepositConfirmResponseApiEntity> continuation
    );

    /**
     * Takes ScheduledOtpRequest, the same request type the Paya scheduled OTP call uses, but posts
     * to a different path and yields a different response type.
     */
    @POST("otp/scheduled-transfer")
    Object transferDepositToDepositScheduledOTPService(
            @HeaderMap Map<String, String> headers,
            @Body ScheduledOtpRequest depositToDepositScheduledOtpRequest,
            Continuation<? super ScheduledOtpTransferResponseApiEntity> continuation
    );

    /**
     * Sends the scheduled deposit request itself; any OTP obtained from the scheduled OTP call
     * travels inside this body if at all.
     */
    @POST("transfer/scheduled/deposit")
    Object transferDepositToDepositScheduledService(
            @HeaderMap Map<String, String> headers,
            @Body ScheduledDepositRequestApiEntity scheduledDepositRequest,
            Continuation<? super ScheduledDepositResponseApiEntity> continuation
    );

    /**
     * The result type is Object, so the configured converter decides the runtime shape of the
     * body, and callers must inspect or cast it.
     */
    @POST("transfer/paya/advanced-search")
    Object transferPayaAdvancedSearchService(
            @HeaderMap Map<String, String> headers,
            @Body PayaAdvancedSearchRequestApiEntity depositToDepositInquiryRequest,
            Continuation<? super Object> continuation
    );

    /**
     * Like the advanced search call, this returns an untyped Object body, here for the pol report
     * request.
     */
    @POST("transfer/pol/report")
    Object transferPolReportService(
            @HeaderMap Map<String, String> headers,
            @Body PolReportRequestApiEntity depositToDepositInquiryRequest,
            Continuation<? super Object> continuation
    );

    /**
     * Lists scheduled deposit transfers; the untyped result leaves parsing to the caller.
     */
    @POST("transfer/scheduled/deposit/list")
    Object transferScheduledDepositListService(
            @HeaderMap Map<String, String> headers,
            @Body ScheduledDepositListRequestApiEntity depositToDepositInquiryRequest,
            Continuation<? super Object> continuation
    );

    /**
     * Cancels a scheduled deposit transfer using DepositCancelRequestEntity; the response is
     * untyped.
     */
    @POST("transfer/scheduled/deposit/cancel")
    Object transferScheduledDepositCancelService(
            @HeaderMap Map<String, String> headers,
            @Body DepositCancelRequestEntity depositToDepositInquiryRequest,
            Continuation<? super Object> continuation
    );

    /**
     * The Paya counterpart of the scheduled deposit list, also returning Object.
     */
    @POST("transfer/scheduled/paya/list")
    Object transferScheduledPayaListService(
            @HeaderMap Map<String, String> headers,
            @Body ScheduledPayaListRequest depositToDepositInquiryRequest,
            Continuation<? super Object> continuation
    );

    /**
     * Cancels a scheduled Paya transfer; like the other five Object-typed calls, the result needs
     * caller-side handling.
     */
    @POST("transfer/scheduled/paya/cancel")
    Object transferScheduledPayaCancelService(
            @HeaderMap Map<String, String> headers,
            @Body ScheduledPayaCancelRequestEntity depositToDepositInquiryRequest,
            Continuation<? super Object> continuation
    );

}
