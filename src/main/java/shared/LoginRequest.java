package shared;

/**
 * For its callers (LoginWebService): a Retrofit request body type that they name
 * only in their service signatures, using none of its members.
 * FingerprintLoginActivity builds it (as LoginModels.LoginRequest) from the typed user id and password: they are
 * the body's fields (the stand-in bank reads userId and password), and the request is also the event of its
 * view model's login step (o.UiEvent).
 */
public class LoginRequest implements o.UiEvent {
    public final String userId;
    public final String password;

    public LoginRequest(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }
}
