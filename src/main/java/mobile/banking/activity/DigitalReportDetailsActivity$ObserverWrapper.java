/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each onChanged value goes
 * straight to the wrapped function, and equality and hash code come from that function, so two
 * wrappers around the same function compare equal.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class DigitalReportDetailsActivity$ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    DigitalReportDetailsActivity$ObserverWrapper(Function1 valueCallback) {
        Intrinsics.checkNotNullParameter(valueCallback, "");
        this.function = valueCallback;
    }

    public final boolean equals(Object object) {
        // Equal only to another object that is both an Observer and a FunctionAdapter with an
        // equal delegate, which keeps it consistent with hashCode below.
        return (object instanceof Observer) && (object instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
    }

    @Override // support.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
