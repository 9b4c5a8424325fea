/*
 * Declares one suspend POST endpoint that serializes a TransferChainRequestEntity as the body and
 * returns the parsed TransferChainResponseEntity inside a Response, leaving status handling to the
 * caller.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.TransferChainRequestEntity;
import mobile.banking.rest.entity.TransferChainResponseEntity;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;

public interface TransferChainApiService {

    @POST(value = "pichak/transfers-chain")
    Object getTransferChain(@HeaderMap Map<String, String> header, @Body TransferChainRequestEntity body, Continuation<? super Response<TransferChainResponseEntity>> continuation);

}
