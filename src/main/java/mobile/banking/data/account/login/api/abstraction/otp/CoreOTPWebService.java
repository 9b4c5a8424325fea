package mobile.banking.data.account.login.api.abstraction.otp;

import java.util.Map;

import kotlin.coroutines.Continuation;

import shared.CoreOTPRequest;
import shared.CoreOTPResponse;
import shared.PostEndpoint;
import shared.RequestHeaders;
import shared.RequestPayload;
import shared.VerifyCoreOTPRequest;
import shared.VerifyCoreOTPResponse;

/**
 * Sends and then verifies a one-time password. By Kotlin's suspend convention, the returned Object
 * is either the response or the suspension marker.
 */
public interface CoreOTPWebService {
    @PostEndpoint(path = "account/send-otp")
    Object requestCoreOTPService(@RequestHeaders Map<String, String> map, @RequestPayload CoreOTPRequest body, Continuation<? super CoreOTPResponse> continuation);

    @PostEndpoint(path = "account/verify-otp")
    Object verifyCoreOTPService(@RequestHeaders Map<String, String> map, @RequestPayload VerifyCoreOTPRequest body, Continuation<? super VerifyCoreOTPResponse> continuation);
}
