package mobile.banking.data.account.login.api.abstraction.sessionkey;

import java.util.Map;

import kotlin.coroutines.Continuation;

import shared.PostEndpoint;
import shared.RequestHeaders;
import shared.SessionKeyResponse;

/**
 * Also a POST with no body. The result comes back as a SessionKeyResponse.
 */
public interface GetSessionKeyWebService {
    @PostEndpoint(path = "access-token/generate-server-key")
    Object getSessionKey(@RequestHeaders Map<String, String> map, Continuation<? super SessionKeyResponse> continuation);
}
