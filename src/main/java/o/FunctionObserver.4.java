/*
 * Adapts a one-argument function to LiveData's Observer by passing each new value to it. Equality
 * and hash code delegate to the wrapped function, so two wrappers around the same function count
 * as one observer.
 */
package o;

import androidx.lifecycle.Observer;

final class FunctionObserver implements Observer, FunctionDelegateHolder {
    private final UnaryFunction function;

    FunctionObserver(UnaryFunction unaryFunction) {
        RuntimeChecks.checkParameterNotNull(unaryFunction, "");
        this.function = unaryFunction;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionDelegateHolder) ? RuntimeChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final FunctionType<?> getFunctionDelegate() {
        // The cast assumes the wrapped function is also a FunctionType; equals and hashCode rely
        // on this too.
        return (FunctionType) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
