package support;

/**
 * A subscription that is cancelled once by unsubscribe() and stays cancelled.
 */
public final class LazyStaggeredGridDslKt$itemsIndexed$6 implements Subscription {
    private volatile boolean unsubscribed;

    public final boolean isUnsubscribed() {
        return this.unsubscribed;
    }

    public final void unsubscribe() {
        this.unsubscribed = true;
    }
}
