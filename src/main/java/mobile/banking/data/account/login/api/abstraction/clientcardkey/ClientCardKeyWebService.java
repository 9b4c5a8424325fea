/*
 * Retrofit endpoint that posts a ClientCardKeyRequest with caller-supplied headers and resumes the
 * Kotlin coroutine with a ClientCardKeyResponse.
 */
package mobile.banking.data.account.login.api.abstraction.clientcardkey;

import java.util.Map;

import kotlin.coroutines.Continuation;

import shared.ClientCardKeyRequest;
import shared.ClientCardKeyResponse;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;
import retrofit2.http.Body;

public interface ClientCardKeyWebService {
    /**
     * The path is relative to the Retrofit base URL.
     */
    @POST(value = "general/client-card-key")
    Object clientCardKeyService(@HeaderMap Map<String, String> map, @Body ClientCardKeyRequest body, Continuation<? super ClientCardKeyResponse> continuation);
}
