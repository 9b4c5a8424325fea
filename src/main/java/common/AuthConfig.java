package common;

/**
 * For its caller (ActivationCodeRequestInMBSActivity): the authentication settings
 * of the running process: whether the user being authenticated is a new user logging in
 * (AuthenticationMode.LoginAuthenticationNewUser), and the authentication mode text ("1": the hyper
 * authentication, which shows the self-declaration path).
 */
public final class AuthConfig {
    public static boolean loginNewUser;
    public static String authMode;

    private AuthConfig() {
    }
}
