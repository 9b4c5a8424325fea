/*
 * Computes a value once, from the argument of the first get call, then returns that cached value
 * whatever argument later calls pass.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class LazyHolder<T, A> {
    private volatile T value;
    private Transform<? super A, ? extends T> initializer;

    public LazyHolder(Transform<? super A, ? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "");
        this.initializer = initializer;
    }

    public final T get(A arg) {
        T i = value;
        if (i != null) return i;
        synchronized (this) {
            // Checked again under the lock so racing threads run the initializer once; a null
            // result is not cached, and the next get then fails checkNotNull on the cleared
            // initializer.
            if ((i = value) == null) {
                Intrinsics.checkNotNull(initializer);
                value = (i = initializer.call(arg));
                initializer = null;
            }
        }
        return i;
    }
}
