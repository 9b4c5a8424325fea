/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and passes each emitted value to
 * that function.
 */
package o;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class PichakChequeAcceptObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    PichakChequeAcceptObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters around one function
     * count as the same observer.
     */
    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
