package mobile.banking.data.transfer.card.api.abstraction.tocard;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.enoughTimeLeft;
import o.getPrecomposeHandle;

import support.CardToCardByShaparakHubConfirmRequest;
import support.CardToCardByShaparakHubConfirmResponse;
import support.CardToCardConfirmRequest;
import support.CardToCardConfirmResponse;
import support.CardToCardInquiryRequest;
import o.CardToCardInquiryResponse;
import support.Endpoint;

/**
 * One inquiry call for the destination card and two confirm calls. The confirm calls differ only
 * in path and in their request and response types. The inquiry response type is imported from o,
 * not support.
 */
public interface CardToCardTransferWebService {
    @Endpoint(path = "shaparak/inquiry/destination-card")
    Object cardToCardInquiryService(@getPrecomposeHandle
    Map<String, String> map, @enoughTimeLeft
    CardToCardInquiryRequest cardToCardInquiryRequest,
    Continuation<? super CardToCardInquiryResponse> continuation);

    @Endpoint(path = "shaparak/transfer")
    Object cardToCardConfirmService(@getPrecomposeHandle
    Map<String, String> map, @enoughTimeLeft
    CardToCardConfirmRequest cardToCardConfirmRequest,
    Continuation<? super CardToCardConfirmResponse> continuation);

    @Endpoint(path = "shaparak/transfer/by-hub")
    Object cardToCardByShaparakHubConfirmService(@getPrecomposeHandle
    Map<String, String> map, @enoughTimeLeft
    CardToCardByShaparakHubConfirmRequest cardToCardByShaparakHubConfirmRequest,
    Continuation<? super CardToCardByShaparakHubConfirmResponse> continuation);
}
