/*
 * Retrofit endpoint that fetches fingerprint-activation data by GET with only caller-supplied
 * headers and no body, as a coroutine suspend call.
 */
package mobile.banking.data.account.login.api.abstraction.fingerprint;

import java.util.Map;

import kotlin.coroutines.Continuation;

import shared.FingerprintActivationResponse;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface FingerprintWebService {
    @GET(value = "general/fingerprint-activation")
    Object fingerprintActivation(@HeaderMap Map<String, String> map, Continuation<? super FingerprintActivationResponse> continuation);
}
