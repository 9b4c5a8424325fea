/*
 * Adapts a one-argument function to an androidx Observer by passing each onChanged value to that
 * function. Equality and hash code come from the wrapped function, so two wrappers around the same
 * function compare equal and hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ObserverWrapper implements Observer, FunctionDelegateHolder {
    private final UnaryFunction function;

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Only an object that is both an Observer and a FunctionDelegateHolder can be equal to
        // this one.
        if (other instanceof Observer && other instanceof FunctionDelegateHolder) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionDelegateHolder)other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final GenericFunction<?> getFunctionDelegate() {
        return (GenericFunction)this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    ObserverWrapper(UnaryFunction function) {
        Intrinsics.checkNotNullParameter(function, "");
        this.function = function;
    }
}
