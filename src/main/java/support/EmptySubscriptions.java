/*
 * Hands out Subscription values: both createEmpty overloads cast the result of
 * getMainAxisAvailableSize.asInterface, with or without the list, and getUnsubscribed returns one
 * shared object whose isUnsubscribed is always true and whose unsubscribe does nothing.
 */
package support;

public final class EmptySubscriptions {
    private static final UnsubscribedSubscription UNSUBSCRIBED = new UnsubscribedSubscription();

    public static Subscription createEmpty(MutableIntervalList list) {
        return (Subscription) getMainAxisAvailableSize.asInterface(list);
    }

    public static Subscription createEmpty() {
        return (Subscription) getMainAxisAvailableSize.asInterface();
    }

    public static Subscription getUnsubscribed() {
        return (Subscription) UNSUBSCRIBED;
    }

    static final class UnsubscribedSubscription implements Subscription {
        public final boolean isUnsubscribed() {
            return true;
        }

        public final void unsubscribe() {
        }
    }
}
