package support;

import androidx.lifecycle.Observer;

/**
 * Adapts the result handler to a LiveData Observer.
 */
final class DigitalCertificateFragment$observer implements Observer, DelegatingFunction {
    private final UnaryFunction callback;

    DigitalCertificateFragment$observer(UnaryFunction callback) {
        this.callback = callback;
    }

    /**
     * Equality and hashCode follow the wrapped callback, so two wrappers around the same callback
     * count as the same observer.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof DelegatingFunction
                ? NullChecks.areEqual(getFunctionDelegate(), ((DelegatingFunction) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final FunctionType<?> getFunctionDelegate() {
        return (FunctionType) callback;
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
