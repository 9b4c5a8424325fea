/*
 * Retrofit endpoint that posts with no body to generate a server key, suspending until a
 * SessionKeyResponse arrives.
 */
package mobile.banking.data.account.login.api.abstraction.sessionkey;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.HeaderMap;
import shared.SessionKeyResponse;

public interface GetSessionKeyWebService {
    @POST(value = "access-token/generate-server-key")
    Object getSessionKey(@HeaderMap Map<String, String> map, Continuation<? super SessionKeyResponse> continuation);
}
