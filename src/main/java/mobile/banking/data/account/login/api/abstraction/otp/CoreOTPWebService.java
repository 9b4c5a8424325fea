/*
 * Retrofit endpoints for a two-step OTP exchange: one call asks the server to send a code, the
 * other posts a verify request.
 */
package mobile.banking.data.account.login.api.abstraction.otp;

import java.util.Map;

import kotlin.coroutines.Continuation;

import shared.CoreOTPRequest;
import shared.CoreOTPResponse;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;
import retrofit2.http.Body;
import shared.VerifyCoreOTPRequest;
import shared.VerifyCoreOTPResponse;

public interface CoreOTPWebService {
    /**
     * Each Continuation parameter marks a Kotlin suspend function; Retrofit resumes it with the
     * parsed response.
     */
    @POST(value = "account/send-otp")
    Object requestCoreOTPService(@HeaderMap Map<String, String> map, @Body CoreOTPRequest body, Continuation<? super CoreOTPResponse> continuation);

    @POST(value = "account/verify-otp")
    Object verifyCoreOTPService(@HeaderMap Map<String, String> map, @Body VerifyCoreOTPRequest body, Continuation<? super VerifyCoreOTPResponse> continuation);
}
