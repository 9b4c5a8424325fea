package o;

/**
 * Something that can be cancelled by unsubscribing.
 */
public interface Subscription {
    /**
     * Cancels this subscription.
     */
    void unsubscribe();

    /**
     * @return {@code true} if this subscription has been cancelled.
     */
    boolean isUnsubscribed();
}
