package mobile.banking.data.account.login.api.abstraction.otp;

import java.util.Map;

import kotlin.coroutines.Continuation;

import shared.PostEndpoint;
import shared.RequestHeaders;
import shared.RequestPayload;
import shared.ShahkarOTPRequest;
import shared.ShahkarOTPResponse;
import shared.VerifyShahkarOTPRequest;
import shared.VerifyShahkarOTPResponse;

/**
 * Same send-then-verify pair as CoreOTPWebService, but under the account/shahkar paths with its
 * own request and response types.
 */
public interface ShahkarOTPWebService {
    @PostEndpoint(path = "account/shahkar/send-otp")
    Object requestShahkarOTPService(@RequestHeaders Map<String, String> map, @RequestPayload ShahkarOTPRequest body, Continuation<? super ShahkarOTPResponse> continuation);

    @PostEndpoint(path = "account/shahkar/verify-otp")
    Object verifyShahkarOTPService(@RequestHeaders Map<String, String> map, @RequestPayload VerifyShahkarOTPRequest body, Continuation<? super VerifyShahkarOTPResponse> continuation);
}
