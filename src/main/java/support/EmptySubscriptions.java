package support;

public final class EmptySubscriptions {
    /**
     * One shared instance that always reports unsubscribed and ignores unsubscribe.
     */
    private static final UnsubscribedSubscription UNSUBSCRIBED = new UnsubscribedSubscription();

    public static removeState createEmpty(MutableIntervalList list) {
        return (removeState) getMainAxisAvailableSize.asInterface(list);
    }

    public static removeState createEmpty() {
        return (removeState) getMainAxisAvailableSize.asInterface();
    }

    /**
     * Returns the same object on every call.
     */
    public static removeState getUnsubscribed() {
        return (removeState) UNSUBSCRIBED;
    }

    static final class UnsubscribedSubscription implements removeState {
        public final boolean isUnsubscribed() {
            return true;
        }

        public final void unsubscribe() {
        }
    }
}
