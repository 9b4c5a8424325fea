/*
 * Retrofit endpoint that posts to account/refresh-token with no body, so everything the server
 * needs must be in the header map.
 */
package mobile.banking.data.account.login.api.abstraction.refreshtoken;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import shared.RefreshTokenResponse;
import retrofit2.http.HeaderMap;

public interface RefreshTokenWebService {
    @POST(value = "account/refresh-token")
    Object refreshTokenService(@HeaderMap Map<String, String> map, Continuation<? super RefreshTokenResponse> continuation);
}
