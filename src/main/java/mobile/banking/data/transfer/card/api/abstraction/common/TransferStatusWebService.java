/*
 * Declares one suspend POST that sends headers and a transfer status request body and returns the
 * parsed status response; without a Response wrapper, an unsuccessful HTTP status is thrown rather
 * than returned.
 */
package mobile.banking.data.transfer.card.api.abstraction.common;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

import retrofit2.http.POST;
import o.TransferStatusRequestApiEntity;
import o.TransferStatusResponseApiEntity;
public interface TransferStatusWebService {
    @POST(value = "shaparak/inquiry/transfer-status")
    Object transferStatusService(@HeaderMap
    Map<String, String> map, @Body
    TransferStatusRequestApiEntity transferStatusRequest,
    Continuation<? super TransferStatusResponseApiEntity> continuation);
}
