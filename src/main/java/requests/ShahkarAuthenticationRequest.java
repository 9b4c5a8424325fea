package requests;

/**
 * For its caller (ActivationCodeVerifyInMBSActivity: createRequest, fillRequest reads it as
 * an ActivationCodeRequest): the activation code verified for the Shahkar authentication (AuthenticationPurpose ShahkarAuthentication).
 */
public class ShahkarAuthenticationRequest extends ActivationCodeRequest {
}
