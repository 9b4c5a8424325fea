/*
 * Observer that passes its parent to BaseObserver's constructor and forwards each onNext, onError
 * and onComplete call unchanged to a separate delegate.
 */
package o;

public final class DelegatingObserver
        extends BaseObserver {
    private BaseObserver delegate;

    public DelegatingObserver(BaseObserver parent, BaseObserver delegate) {
        super(parent);
        this.delegate = delegate;
    }

    @Override
    public final void onComplete() {
        this.delegate.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        this.delegate.onError(error);
    }

    @Override
    public final void onNext(Object value) {
        this.delegate.onNext(value);
    }
}
