/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value
 * straight to that function.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class DigitalChequeRevokeActivity$ObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 states;

    DigitalChequeRevokeActivity$ObserverAdapter(Function1 states) {
        Intrinsics.checkNotNullParameter(states, "");
        this.states = states;
    }

    @Override
    public final void onChanged(Object obj) {
        this.states.invoke(obj);
    }

    /**
     * Equality and hash code are both taken from the wrapped function. Two adapters around the
     * same function therefore compare equal, which keeps the equals/hashCode contract consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that is also a FunctionAdapter can be equal; any other object,
        // null included, gives false.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.states;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
