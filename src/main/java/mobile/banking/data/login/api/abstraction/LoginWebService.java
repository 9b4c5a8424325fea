/*
 * Declares the fingerprint activation call as a suspend POST that sends only headers, with no
 * request body, and returns the parsed response.
 */
package mobile.banking.data.login.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.HeaderMap;

import retrofit2.http.POST;
import support.FingerprintActivationResponse;

public interface LoginWebService {
    @POST(value = "general/fingerprint-activation")
    Object fingerPrintActivation(@HeaderMap
    Map<String, String> map,
    Continuation<? super FingerprintActivationResponse> continuation);
}
