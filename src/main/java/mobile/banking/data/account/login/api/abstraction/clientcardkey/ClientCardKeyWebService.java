package mobile.banking.data.account.login.api.abstraction.clientcardkey;

import java.util.Map;

import kotlin.coroutines.Continuation;

import shared.ClientCardKeyRequest;
import shared.ClientCardKeyResponse;
import shared.PostEndpoint;
import shared.RequestHeaders;
import shared.RequestPayload;

/**
 * Coroutine-style call for the client card key. The caller supplies the request headers on each
 * call.
 */
public interface ClientCardKeyWebService {
    @PostEndpoint(path = "general/client-card-key")
    Object clientCardKeyService(@RequestHeaders Map<String, String> map, @RequestPayload ClientCardKeyRequest body, Continuation<? super ClientCardKeyResponse> continuation);
}
