package support;

/**
 * For its caller (ChangeUserIdActivity.createRequest): the request that
 * changes the user's user id to the one given, confirmed with the password.
 */
public class ChangeUserRequest extends CredentialRequest {
}
