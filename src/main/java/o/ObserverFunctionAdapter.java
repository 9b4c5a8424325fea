/*
 * Forwards each LiveData change to the wrapped function and drops its return value. equals and
 * hashCode both go by the wrapped function, so two adapters around one function compare equal and
 * hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps a Kotlin one-argument function as a LiveData Observer.
 */
final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverFunctionAdapter(Function1 resultFunction) {
        // A null function throws at construction.
        Intrinsics.checkNotNullParameter(resultFunction, "");
        this.function = resultFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
