/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that forwards each changed value
 * to it. Equality and hash code come from the wrapped function. So two adapters around the same
 * function compare equal, as does any Observer that is also a FunctionAdapter with that delegate.
 */
package o;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class DigitalChequeRegisterFragment$ObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 callback;

    DigitalChequeRegisterFragment$ObserverAdapter(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
