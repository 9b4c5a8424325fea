package support;

/**
 * A subscription that can be cancelled and asked whether it was.
 */
public interface Subscription {
    boolean isUnsubscribed();

    void unsubscribe();
}
