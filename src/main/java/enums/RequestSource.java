package enums;

/**
 * For its callers (LoginActivity, FingerAuthenticationActivity): where a service
 * request came from: the home-screen widget or an unknown place (the login screen).
 */
public enum RequestSource {
    UNKNOWN,
    WIDGET
}
