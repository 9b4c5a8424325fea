package mobile.banking.data.transfer.card.api.abstraction.tosheba;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import support.CardToIbanConfirmRequest;
import support.CardToIbanConfirmResponse;
import support.CardToIbanInquiryRequest;
import support.CardToIbanInquiryResponse;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;

/**
 * Retrofit-style service for card-to-IBAN transfers; each method is a Kotlin suspend function seen
 * from Java.
 */
public interface CardToIbanTransferWebService {

    /**
     * The Object return lets a suspend function either return its response or signal suspension to
     * the coroutine.
     */
    @POST("transfer/card-to-iban")
    Object transferCardToIbanConfirmService(
            @HeaderMap Map<String, String> parameters,
            @Body CardToIbanConfirmRequest cardToIbanConfirmRequest,
            Continuation<? super CardToIbanConfirmResponse> continuation
    );

    @POST("transfer/inquiry/destination-iban")
    Object transferCardToIbanInquiryService(
            @HeaderMap Map<String, String> parameters,
            @Body CardToIbanInquiryRequest cardToIbanInquiryRequest,
            Continuation<? super CardToIbanInquiryResponse> continuation
    );

}
