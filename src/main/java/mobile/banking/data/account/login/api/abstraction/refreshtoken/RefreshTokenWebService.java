package mobile.banking.data.account.login.api.abstraction.refreshtoken;

import java.util.Map;

import kotlin.coroutines.Continuation;

import shared.PostEndpoint;
import shared.RefreshTokenResponse;
import shared.RequestHeaders;

/**
 * POST that sends no body, only the caller's header map.
 */
public interface RefreshTokenWebService {
    @PostEndpoint(path = "account/refresh-token")
    Object refreshTokenService(@RequestHeaders Map<String, String> map, Continuation<? super RefreshTokenResponse> continuation);
}
