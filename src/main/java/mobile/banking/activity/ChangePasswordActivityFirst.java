package mobile.banking.activity;

/**
 * For its caller (o.LoginResponseHandler opens it after a new user's authentication): the
 * first password change, the form of its base ChangePasswordActivityFirstSuper (the old password, the new one and
 * its confirmation, sent as request.ChangePasswordRequest).
 */
public class ChangePasswordActivityFirst extends ChangePasswordActivityFirstSuper {
}
