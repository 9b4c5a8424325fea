package support;

/**
 * For its callers (CardLimitationViewModel and its callbacks): told the outcome of a
 * request: the answer on success, the error (a message text) on failure.
 */
public interface ApiCallback {
    void onSuccess(Object response);

    void onError(Object error);
}
