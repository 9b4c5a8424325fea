/*
 * Adapts a one-argument function to an androidx Observer, and onChanged passes each emitted value
 * to the wrapped function. equals and hashCode defer to that function, so two adapters that wrap
 * equal functions compare equal and hash alike.
 */
package o;

import androidx.lifecycle.Observer;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final OneArgFunction function;

    FunctionObserver(OneArgFunction oneArgFunction) {
        Checks.checkParameter(oneArgFunction, "");
        this.function = oneArgFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        return  (obj instanceof Observer && obj instanceof FunctionAdapter) ?
                Checks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate())
                : false;
    }

    @Override
    public final FunctionType<?> getFunctionDelegate() {
        // The cast throws ClassCastException unless the wrapped function is also a FunctionType,
        // and equals and hashCode both depend on it.
        return (FunctionType<?>) this.function;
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
