/*
 * Wraps a Kotlin one-argument function as a LiveData observer and passes each emitted value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as one observer.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

final class SayadChequeMainInquiryObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1 action;

    SayadChequeMainInquiryObserver(Function1 action) {
        Intrinsics.checkNotNullParameter(action, "");
        this.action = action;
    }

    @Override
    public final void onChanged(T value) {
        action.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function<?>) action;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter; anything else,
        // including null, is unequal.
        return obj instanceof Observer && obj instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
