package support;

/**
 * Implements Subscription by delegating both calls to the public subscription.
 */
public final class SubscriptionWrapper implements Subscription {
    public final LazyStaggeredGridDslKt$itemsIndexed$6 subscription = new LazyStaggeredGridDslKt$itemsIndexed$6();

    public final boolean isUnsubscribed() {
        return this.subscription.isUnsubscribed();
    }

    public final void unsubscribe() {
        this.subscription.unsubscribe();
    }
}
