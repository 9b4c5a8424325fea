package callback;

/**
 * For its caller (ServicesActivity.onTokenReceived): an access token that an
 * authentication hands back; its text is the token.
 */
public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return token;
    }
}
