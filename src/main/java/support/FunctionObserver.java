package support;

import androidx.lifecycle.Observer;

/**
 * Observer that passes each value to a function. Two such observers are equal when they wrap the same function.
 */
final class FunctionObserver implements Observer, setCheckedInt {
    private final saveActionViewStates function;

    FunctionObserver(saveActionViewStates function) {
        setVisibleInt.read(function, "");
        this.function = function;
    }

    /**
     * Any object that is both an Observer and a setCheckedInt compares by its function delegate,
     * so two wrappers of one function count as the same observer.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof setCheckedInt)) {
            return false;
        }
        return setVisibleInt.asBinder(getFunctionDelegate(), ((setCheckedInt) obj).getFunctionDelegate());
    }

    public final ActionMenuItemView$PopupCallback<?> getFunctionDelegate() {
        return (ActionMenuItemView$PopupCallback<?>) this.function;
    }

    /**
     * Matches equals: equal wrappers share a delegate and therefore a hash.
     */
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
