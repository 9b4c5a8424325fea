/*
 * Declares the pol transfer as two suspending Retrofit POST calls, inquiry and confirm. Each sends
 * the caller's header map with a pol request entity and suspends until the matching pol response
 * entity is converted.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import o.PolInquiryRequestApiEntity;
import retrofit2.http.Body;
import o.PolConfirmResponseApiEntity;
import o.PolConfirmRequestApiEntity;
import o.PolInquiryResponseApiEntity;
import retrofit2.http.HeaderMap;

public interface PolTransferWebService {

    /**
     * Relative path under transfer/pol. The result type is PolInquiryResponseApiEntity, and a
     * non-2xx status throws.
     */
    @POST("transfer/pol/inquiry")
    Object transferPolInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body PolInquiryRequestApiEntity polInquiryRequest,
            Continuation<? super PolInquiryResponseApiEntity> continuation
    );

    /**
     * Confirms using PolConfirmRequestApiEntity and yields PolConfirmResponseApiEntity.
     */
    @POST("transfer/pol")
    Object transferPolConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body PolConfirmRequestApiEntity polConfirmRequest,
            Continuation<? super PolConfirmResponseApiEntity> continuation
    );

}
