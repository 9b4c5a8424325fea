/*
 * Retrofit endpoints under account/shahkar with the same shape as CoreOTPWebService: a send call
 * and a verify call, each posting a typed body with caller-supplied headers.
 */
package mobile.banking.data.account.login.api.abstraction.otp;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;
import retrofit2.http.HeaderMap;
import retrofit2.http.Body;
import shared.ShahkarOTPRequest;
import shared.ShahkarOTPResponse;
import shared.VerifyShahkarOTPRequest;
import shared.VerifyShahkarOTPResponse;

public interface ShahkarOTPWebService {
    @POST(value = "account/shahkar/send-otp")
    Object requestShahkarOTPService(@HeaderMap Map<String, String> map, @Body ShahkarOTPRequest body, Continuation<? super ShahkarOTPResponse> continuation);

    /**
     * Entries in the header map are sent as request headers; a null key or value makes Retrofit
     * throw.
     */
    @POST(value = "account/shahkar/verify-otp")
    Object verifyShahkarOTPService(@HeaderMap Map<String, String> map, @Body VerifyShahkarOTPRequest body, Continuation<? super VerifyShahkarOTPResponse> continuation);
}
