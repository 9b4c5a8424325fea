/*
 * A singleton coroutine context with no elements, which acts as the identity for context
 * operations. Lookups find nothing, fold returns its seed, removing a key returns the same
 * context, and adding another context returns that other context. It is Serializable, and
 * readResolve stops deserialization from creating a second instance.
 */
package o;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    /**
     * Replaces any deserialized copy with INSTANCE, so identity checks against it keep working.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "");
        return null;
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        Intrinsics.checkNotNullParameter(function2, "");
        // With no elements to visit, the function is never called. For example, fold(0, f) returns
        // 0.
        return r;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "");
        // For example, empty plus a context c is c itself, and no combined wrapper is created.
        return coroutineContext;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
