/*
 * Forwards each LiveData change to the wrapped Function1 and bases equality and hashing on that
 * function; the fragment wraps its handler lambdas in it for applyResult, requestLiveData and
 * amountInput.amount.
 */
package o;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

// Adapts a Kotlin function to a LiveData observer
final class CallbackObserver implements Observer, FunctionAdapter {
    private final Function1 callback;

    CallbackObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        this.callback = function1;
    }

    /**
     * Two adapters are equal when their wrapped functions are equal, and hashCode uses the same
     * delegate, so both stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Observer && obj instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.callback;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
