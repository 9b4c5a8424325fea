/*
 * Adapts a Kotlin Function1 to a LiveData Observer: onChanged passes each value to the function.
 * equals and hashCode come from the wrapped function, so two adapters around the same function
 * count as equal.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class FunctionObserverAdapter<T> implements Observer<T>, FunctionWrapper {
    private final Function1 function;

    FunctionObserverAdapter(Function1 callback) {
        Intrinsics.checkNotNull(callback, "");
        this.function = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionWrapper)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionWrapper) obj).getFunctionDelegate());
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        // The function must also be a FunctionDelegate; otherwise equals and hashCode throw
        // ClassCastException.
        return (FunctionDelegate) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(T t) {
        this.function.invoke(t);
    }
}
