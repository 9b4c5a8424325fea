package app;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Adapts a Callback1 to a LiveData Observer by forwarding each value to it unchanged.
 */
final class DigitalChequeRevokeFragment$ObserverWrapper implements Observer, FunctionDelegateProvider {
    private final Callback1 function;

    DigitalChequeRevokeFragment$ObserverWrapper(Callback1 callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        this.function = callback;
    }

    /**
     * Equality and hashCode use only the wrapped callback. Two wrappers around the same callback
     * count as the same observer, which matters when LiveData matches observers.
     */
    @Override
    public final boolean equals(Object object) {
        boolean z = false;
        if ((object instanceof Observer) && (object instanceof FunctionDelegateProvider)) {
            z = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) object).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final BaseCallback<?> getFunctionDelegate() {
        return (BaseCallback) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
