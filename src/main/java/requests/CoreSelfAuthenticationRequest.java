package requests;

/**
 * Written for the build from its caller (ActivationCodeVerifyInMBSActivity: createRequest, fillRequest reads it as
 * an ActivationCodeRequest): the activation code verified for the mobile number's self-declaration (AuthenticationPurpose CoreSelfAuthentication).
 */
public class CoreSelfAuthenticationRequest extends ActivationCodeRequest {
}
