/*
 * Subscriber that passes each completion, error and item to the given subscriber through a
 * SynchronizedObserver wrapper, while also handing that subscriber to the base class with the flag
 * true.
 */
package o;

public final class ForwardingSubscriber<T> extends BaseSubscriber<T> {
    private final EventObserver<T> delegate;

    public ForwardingSubscriber(BaseSubscriber<? super T> delegate) {
        super(delegate, true);
        this.delegate = new SynchronizedObserver<T>(delegate);
    }

    @Override
    public final void onCompleted() {
        delegate.onCompleted();
    }

    @Override
    public final void onError(Throwable e) {
        delegate.onError(e);
    }

    @Override
    public final void onNext(T t) {
        delegate.onNext(t);
    }
}
