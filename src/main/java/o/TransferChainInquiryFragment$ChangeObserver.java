/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each value
 * straight to the wrapped function, and equals and hashCode both come from that function, so two
 * adapters around the same function are interchangeable wherever observers are compared.
 */
package o;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class TransferChainInquiryFragment$ChangeObserver implements Observer, FunctionAdapter {
    private final Function1 callback;

    TransferChainInquiryFragment$ChangeObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "");
        this.callback = function;
    }

    @Override
    public final boolean equals(Object other) {
        // A match must be both an Observer and a FunctionAdapter whose delegate equals this one's.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // Function1 extends kotlin.Function, so this cast cannot fail.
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
