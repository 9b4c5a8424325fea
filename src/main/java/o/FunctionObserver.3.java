package o;

import androidx.lifecycle.Observer;

/**
 * Adapts a function to a LiveData Observer. Two adapters wrapping the same function compare equal,
 * so either can be used to find or remove the other.
 */
final class FunctionObserver implements Observer, FunctionAdapter
{
    private final Function1 function;

    FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object object) {
        // Both interfaces are required. An Observer that is not a FunctionAdapter is never equal.
        return object instanceof Observer && object instanceof FunctionAdapter
                ? Checks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)object).getFunctionDelegate()) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function)this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
