/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, passing each changed value straight
 * to that function. Equality and hash code both go through the wrapped function, so two adapters
 * around the same function compare equal and hash alike.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

final class BrokerServiceActivity$ObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 callback;

    @Override
    public final boolean equals(Object o) {
        // A match needs both interfaces; an observer that is not also a FunctionAdapter never
        // compares equal.
        if (!(o instanceof Observer) || !(o instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
    }

    @Override // support.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return (Function) this.callback;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object temp) {
        this.callback.invoke(temp);
    }

    BrokerServiceActivity$ObserverAdapter(Function1 callback) {
        // The callback must be non-null, since onChanged, equals and hashCode all dereference it.
        Intrinsics.checkParameterIsNotNull(callback, "");
        this.callback = callback;
    }
}
