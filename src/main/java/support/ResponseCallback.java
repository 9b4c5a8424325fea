package support;

/**
 * Told how the handling of a response ended (for its callers: StartActivity$1): onSuccess
 * with the server's error text, if any, or onFailure when the response could not be handled.
 */
public interface ResponseCallback {
    void onSuccess(Object result);

    void onFailure();
}
