/*
 * Declares the Retrofit POST endpoints for card-to-IBAN transfers, one confirming a transfer and
 * one looking up a destination IBAN, each taking per-call headers and a request body.
 */
package mobile.banking.data.transfer.card.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import o.CardToIbanConfirmRequestApiEntity;
import o.CardToIbanConfirmResponseApiEntity;
import o.CardToIbanInquiryRequestApiEntity;
import o.CardToIbanInquiryResponseApiEntity;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;

public interface CardToIbanTransferWebService {

    /**
     * The Continuation parameter and Object return are the Java shape of a Kotlin suspend
     * function; the response entity arrives through the continuation.
     */
    @POST("transfer/card-to-iban")
    Object transferCardToIbanConfirmService(
            @HeaderMap Map<String, String> parameters,
            @Body CardToIbanConfirmRequestApiEntity cardToIbanConfirmRequest,
            Continuation<? super CardToIbanConfirmResponseApiEntity> continuation
    );

    @POST("transfer/inquiry/destination-iban")
    Object transferCardToIbanInquiryService(
            @HeaderMap Map<String, String> parameters,
            @Body CardToIbanInquiryRequestApiEntity cardToIbanInquiryRequest,
            Continuation<? super CardToIbanInquiryResponseApiEntity> continuation
    );

}
