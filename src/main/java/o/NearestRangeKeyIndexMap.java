/*
 * Shared empty Observable. Its single OnSubscribe completes each subscriber at once and never
 * emits an item, so instance() can cast it to any element type.
 */
package o;
import rx.Observable;
import rx.Subscriber;

public enum NearestRangeKeyIndexMap implements Observable.OnSubscribe<Object> {
    INSTANCE;

    static final Observable<Object> EMPTY = Observable.unsafeCreate(INSTANCE);

    public static <T> Observable<T> instance() {
        return (Observable<T>) EMPTY;
    }

    @Override
    public final void call(Subscriber<? super Object> provider) {
        provider.onCompleted();
    }
}
