package callback.response;

/**
 * For its implementer (ServicesActivity): told the result of an authentication
 * request (its answer), or that the authentication failed.
 */
public interface AuthResultCallback {
    void onResult(Object responseEntity);

    void onAuthenticationFailed();
}
