package mobile.banking.data.account.login.api.abstraction.fingerprint;

import java.util.Map;

import kotlin.coroutines.Continuation;

import shared.FingerprintActivationResponse;
import shared.GetEndpoint;
import shared.RequestHeaders;

/**
 * GET with headers only and no body. The Continuation makes it callable as a Kotlin suspend
 * function.
 */
public interface FingerprintWebService {
    @GetEndpoint(path = "general/fingerprint-activation")
    Object fingerprintActivation(@RequestHeaders Map<String, String> map, Continuation<? super FingerprintActivationResponse> continuation);
}
