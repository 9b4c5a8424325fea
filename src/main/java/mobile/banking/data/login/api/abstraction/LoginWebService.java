package mobile.banking.data.login.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.getPrecomposeHandle;

import support.ApiEndpoint;
import support.FingerprintActivationResponse;

/**
 * Fingerprint activation sends only the string map, with no request entity, and resumes with the
 * activation response.
 */
public interface LoginWebService {
    @ApiEndpoint(path = "general/fingerprint-activation")
    Object fingerPrintActivation(@getPrecomposeHandle
    Map<String, String> map,
    Continuation<? super FingerprintActivationResponse> continuation);
}
