package mobile.banking.data.transfer.card.api.abstraction.common;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.enoughTimeLeft;
import o.getPrecomposeHandle;

import support.Endpoint;
import support.TransferStatusRequest;
import support.TransferStatusResponse;

/**
 * Status query for card transfers under the shaparak inquiry path. It takes the same map and
 * request-entity shape as the transfer calls.
 */
public interface TransferStatusWebService {
    @Endpoint(path = "shaparak/inquiry/transfer-status")
    Object transferStatusService(@getPrecomposeHandle
    Map<String, String> map, @enoughTimeLeft
    TransferStatusRequest transferStatusRequest,
    Continuation<? super TransferStatusResponse> continuation);
}
