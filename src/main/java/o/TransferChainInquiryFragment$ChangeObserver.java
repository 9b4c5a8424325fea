package o;

import androidx.lifecycle.Observer;

/**
 * Wraps a callback as a LiveData Observer.
 */
final class TransferChainInquiryFragment$ChangeObserver implements Observer, DelegatingFunction {
    private final Invokable callback;

    TransferChainInquiryFragment$ChangeObserver(Invokable function) {
        Checks.checkParameter(function, "");
        this.callback = function;
    }

    /**
     * Equality and hash follow the wrapped callback, so two wrappers of one callback count as the
     * same observer.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof DelegatingFunction)) {
            return false;
        }
        return Checks.areEqual(getFunctionDelegate(), ((DelegatingFunction) other).getFunctionDelegate());
    }

    @Override
    public final FunctionType<?> getFunctionDelegate() {
        return (FunctionType) this.callback;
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
