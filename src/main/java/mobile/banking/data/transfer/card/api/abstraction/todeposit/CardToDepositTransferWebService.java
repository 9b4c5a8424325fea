package mobile.banking.data.transfer.card.api.abstraction.todeposit;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.enoughTimeLeft;
import o.getPrecomposeHandle;

import support.CardToDepositConfirmRequest;
import support.CardToDepositConfirmResponse;
import o.CardToDepositInquiryRequest;
import support.CardToDepositInquiryResponse;
import support.Endpoint;

/**
 * Pairs an inquiry call with a confirm call, whose paths differ only by the inquiry suffix. The
 * inquiry request type comes from o, while its response type comes from support.
 */
public interface CardToDepositTransferWebService {
    @Endpoint(path = "transfer/card/deposit/inquiry")
    Object transferCardToDepositInquiryService(@getPrecomposeHandle
    Map<String, String> map, @enoughTimeLeft
    CardToDepositInquiryRequest cardToDepositInquiryRequest,
    Continuation<? super CardToDepositInquiryResponse> continuation);

    @Endpoint(path = "transfer/card/deposit")
    Object transferCardToDepositConfirmService(@getPrecomposeHandle
    Map<String, String> map, @enoughTimeLeft
    CardToDepositConfirmRequest cardToDepositConfirmRequest,
    Continuation<? super CardToDepositConfirmResponse> continuation);
}
