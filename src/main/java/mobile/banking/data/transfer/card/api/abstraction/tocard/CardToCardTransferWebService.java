/*
 * Declares the card-to-card transfer calls as suspend POSTs, each taking a header map and a
 * request body and returning the parsed response. There is one destination-card inquiry call and
 * two confirm calls, one posting to shaparak/transfer and one to the path ending in by-hub.
 */
package mobile.banking.data.transfer.card.api.abstraction.tocard;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

import o.CardToCardByShaparakHubConfirmRequestApiEntity;
import support.CardToCardByShaparakHubConfirmResponse;
import o.CardToCardConfirmRequestApiEntity;
import o.CardToCardConfirmResponseApiEntity;
import support.CardToCardInquiryRequest;
import o.CardToCardInquiryResponse;
import retrofit2.http.POST;

public interface CardToCardTransferWebService {
    @POST(value = "shaparak/inquiry/destination-card")
    Object cardToCardInquiryService(@HeaderMap
    Map<String, String> map, @Body
    CardToCardInquiryRequest cardToCardInquiryRequest,
    Continuation<? super CardToCardInquiryResponse> continuation);

    @POST(value = "shaparak/transfer")
    Object cardToCardConfirmService(@HeaderMap
    Map<String, String> map, @Body
    CardToCardConfirmRequestApiEntity cardToCardConfirmRequest,
    Continuation<? super CardToCardConfirmResponseApiEntity> continuation);

    /**
     * The by-hub confirm call takes its own request type, so a request built for the plain confirm
     * call cannot be passed here.
     */
    @POST(value = "shaparak/transfer/by-hub")
    Object cardToCardByShaparakHubConfirmService(@HeaderMap
    Map<String, String> map, @Body
    CardToCardByShaparakHubConfirmRequestApiEntity cardToCardByShaparakHubConfirmRequest,
    Continuation<? super CardToCardByShaparakHubConfirmResponse> continuation);
}
