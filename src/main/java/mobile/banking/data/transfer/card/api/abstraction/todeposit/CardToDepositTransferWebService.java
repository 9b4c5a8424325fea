/*
 * Declares the card-to-deposit transfer calls as suspend POSTs, an inquiry and a confirm, each
 * taking a header map and a request body and returning the parsed response.
 */
package mobile.banking.data.transfer.card.api.abstraction.todeposit;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

import o.CardToDepositConfirmRequestApiEntity;
import o.CardToDepositConfirmResponse;
import o.CardToDepositInquiryRequest;
import o.CardToDepositInquiryResponseApiEntity;
import retrofit2.http.POST;

public interface CardToDepositTransferWebService {
    @POST(value = "transfer/card/deposit/inquiry")
    Object transferCardToDepositInquiryService(@HeaderMap
    Map<String, String> map, @Body
    CardToDepositInquiryRequest cardToDepositInquiryRequest,
    Continuation<? super CardToDepositInquiryResponseApiEntity> continuation);

    /**
     * Confirm takes its own request type, separate from the inquiry request, and posts to the
     * parent path of the inquiry endpoint.
     */
    @POST(value = "transfer/card/deposit")
    Object transferCardToDepositConfirmService(@HeaderMap
    Map<String, String> map, @Body
    CardToDepositConfirmRequestApiEntity cardToDepositConfirmRequest,
    Continuation<? super CardToDepositConfirmResponse> continuation);
}
