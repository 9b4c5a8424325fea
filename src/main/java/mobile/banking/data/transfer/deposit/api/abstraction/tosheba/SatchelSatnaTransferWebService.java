/*
 * Declares the satchel Satna endpoints as two suspending Retrofit POST calls, confirm and inquiry.
 * Each takes a header map and a satchel Satna request entity, and suspends until the typed
 * response is converted.
 */
package mobile.banking.data.transfer.deposit.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.SatchelSatnaConfirmResponse;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import o.SatchelSatnaConfirmRequestApiEntity;
import o.SatchelSatnaInquiryRequestApiEntity;
import support.SatchelSatnaInquiryResponse;

public interface SatchelSatnaTransferWebService {

    /**
     * Posts under satchel/set and returns SatchelSatnaConfirmResponse from the o package.
     */
    @POST("satchel/set/satna")
    Object satchelSatnaConfirmService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelSatnaConfirmRequestApiEntity satchelSatnaConfirmRequest,
            Continuation<? super SatchelSatnaConfirmResponse> continuation
    );

    /**
     * The inquiry result, SatchelSatnaInquiryResponse, comes from the support package, unlike the
     * confirm result.
     */
    @POST("satchel/inquiry/satna")
    Object satchelSatnaInquiryService(
            @HeaderMap Map<String, String> headers,
            @Body SatchelSatnaInquiryRequestApiEntity satchelSatnaInquiryRequest,
            Continuation<? super SatchelSatnaInquiryResponse> continuation
    );

}
