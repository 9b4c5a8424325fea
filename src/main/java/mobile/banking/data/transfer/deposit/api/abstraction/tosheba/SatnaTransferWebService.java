/*
 * Declares the Satna transfer as two suspending Retrofit POST calls, inquiry and confirm. Each
 * takes a header map and a request body, and suspends until its typed response entity is
 * converted.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import support.SatnaConfirmRequest;
import o.SatnaConfirmResponseApiEntity;
import common.SatnaInquiryRequest;
import o.SatnaInquiryResponseApiEntity;
public interface SatnaTransferWebService {

    /**
     * The body type SatnaInquiryRequest comes from the common package, and the result is
     * SatnaInquiryResponseApiEntity.
     */
    @POST("transfer/satna/inquiry")
    Object transferSatnaInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body SatnaInquiryRequest satnaInquiryRequest,
            Continuation<? super SatnaInquiryResponseApiEntity> continuation
    );

    /**
     * Confirms with SatnaConfirmRequest from the support package and yields
     * SatnaConfirmResponseApiEntity.
     */
    @POST("transfer/satna")
    Object transferSatnaConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body SatnaConfirmRequest satnaConfirmRequest,
            Continuation<? super SatnaConfirmResponseApiEntity> continuation
    );

}
