/*
 * Declares the deposit-to-digital transfer as two suspending Retrofit POST calls: an inquiry and a
 * confirm. Each takes a per-request header map and its own request entity, and suspends until the
 * typed response is converted. The two calls share no state, so any sequencing between them is up
 * to the caller.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.todigital;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.DepositToDigitalInquiryRequestApiEntity;
import o.DepositToDigitalInquiryResponse;
import o.DepositToDigitalConfirmRequestApiEntity;
import o.DepositToDigitalConfirmResponseApiEntity;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

public interface DepositToDigitalTransferWebService {

    /**
     * The result is DepositToDigitalInquiryResponse, which is imported from the o package like the
     * request.
     */
    @POST("transfer/deposit-to-digital/inquiry")
    Object transferDepositToDigitalInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body DepositToDigitalInquiryRequestApiEntity depositToDigitalInquiryRequest,
            Continuation<? super DepositToDigitalInquiryResponse> continuation
    );

    /**
     * Posts to the path without the inquiry suffix and yields
     * DepositToDigitalConfirmResponseApiEntity.
     */
    @POST("transfer/deposit-to-digital")
    Object transferDepositToDigitalConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body DepositToDigitalConfirmRequestApiEntity depositToDigitalConfirmRequest,
            Continuation<? super DepositToDigitalConfirmResponseApiEntity> continuation
    );

}
