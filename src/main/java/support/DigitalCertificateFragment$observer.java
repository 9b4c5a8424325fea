/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by passing each changed value to
 * it. Equality and hash code come from the wrapped function, so two adapters around the same
 * function compare equal and hash alike.
 */
package support;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class DigitalCertificateFragment$observer implements Observer, FunctionAdapter {
    private final Function1 callback;

    DigitalCertificateFragment$observer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when the other object is both an Observer and a FunctionAdapter and its
        // delegate function equals this one's; anything else, including null, gives false.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return callback;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
