package requests;

/**
 * For its caller (ActivationCodeVerifyInMBSActivity: createRequest, fillRequest reads it as
 * an ActivationCodeRequest): the activation code verified for the mobile number's self-declaration (AuthenticationPurpose CoreSelfAuthentication).
 */
public class CoreSelfAuthenticationRequest extends ActivationCodeRequest {
}
