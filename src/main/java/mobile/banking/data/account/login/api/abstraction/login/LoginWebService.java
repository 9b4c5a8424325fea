/*
 * Retrofit endpoints for logging in, forcing a password change and logging out; each is a Kotlin
 * suspend call whose headers come from the caller's map.
 */
package mobile.banking.data.account.login.api.abstraction.login;

import java.util.Map;

import kotlin.coroutines.Continuation;

import shared.ForceChangePasswordRequest;
import shared.ForceChangePasswordResponse;
import retrofit2.http.GET;
import shared.LoginRequest;
import shared.LoginResponse;
import shared.LogoutResponse;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;
import retrofit2.http.Body;

public interface LoginWebService {
    @POST(value = "account/force-change-password")
    Object forceChangePasswordService(@HeaderMap Map<String, String> map, @Body ForceChangePasswordRequest body, Continuation<? super ForceChangePasswordResponse> continuation);

    @POST(value = "account/login")
    Object loginService(@HeaderMap Map<String, String> map, @Body LoginRequest body, Continuation<? super LoginResponse> continuation);

    /**
     * Logout is a GET with no body, so anything that identifies the session must travel in the
     * header map.
     */
    @GET(value = "account/log-out")
    Object logoutService(@HeaderMap Map<String, String> map, Continuation<? super LogoutResponse> continuation);
}
