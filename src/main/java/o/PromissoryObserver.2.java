package o;

import androidx.lifecycle.Observer;

/**
 * Adapts a Function1 to a LiveData Observer.
 */
final class PromissoryObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    PromissoryObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hashCode follow the wrapped function, so two observers that wrap the same
     * function count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        FunctionAdapter functionAdapter;
        if (obj instanceof Observer) {
            if ((obj instanceof FunctionAdapter) != false) {
                functionAdapter = (FunctionAdapter) obj;
            } else {
                functionAdapter = null;
            }
            if (Intrinsics.areEqual(getFunctionDelegate(), functionAdapter != null ? functionAdapter.getFunctionDelegate() : null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
