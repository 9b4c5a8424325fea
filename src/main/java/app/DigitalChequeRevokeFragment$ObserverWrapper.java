/*
 * Lets a Kotlin one-argument function be registered as a LiveData observer. Equality and hashing
 * go through the wrapped function, so two wrappers around the same function compare equal.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Adapts a Function1 to a LiveData Observer by forwarding each value to it unchanged.
 */
final class DigitalChequeRevokeFragment$ObserverWrapper implements Observer, kotlin.jvm.internal.FunctionAdapter {
    private final kotlin.jvm.functions.Function1 function;

    DigitalChequeRevokeFragment$ObserverWrapper(kotlin.jvm.functions.Function1 callback) {
        // A null callback throws here, so onChanged never runs with a null function.
        Intrinsics.checkNotNullParameter(callback, "");
        this.function = callback;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = false;
        // An object matches only when it is both an Observer and a FunctionAdapter, and the
        // comparison is between delegates, not wrappers.
        if ((object instanceof Observer) && (object instanceof kotlin.jvm.internal.FunctionAdapter)) {
            z = Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) object).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return (kotlin.Function) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is dropped, because onChanged returns nothing.
        this.function.invoke(obj);
    }
}
