/*
 * Adapts a one-argument function to a LiveData Observer: each onChanged value goes to the
 * function. Equality and hash go by the wrapped function, so two wrappers around the same function
 * are equal.
 */
package o;

import androidx.lifecycle.Observer;

final class FunctionObserver implements Observer, FunctionDelegateProvider {
    private final SingleArgFunction function;

    FunctionObserver(SingleArgFunction function) {
        RuntimeChecks.checkArgumentNotNull(function, "");
        this.function = function;
    }

    public final boolean equals(Object obj) {
        FunctionDelegateProvider other;
        // Only objects that are both an Observer and a FunctionDelegateProvider can be equal;
        // their delegates are then compared.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionDelegateProvider)) {
            return false;
        }
        other = (FunctionDelegateProvider) obj;
        return RuntimeChecks.areEqual(getFunctionDelegate(), other.getFunctionDelegate());
    }

    @Override
    public final FunctionType<?> getFunctionDelegate() {
        return (FunctionType) function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
