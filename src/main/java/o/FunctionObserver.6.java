/*
 * Wraps a callback so it can serve as a LiveData Observer: onChanged passes each emitted value
 * straight to the callback's invoke. Equality and hashing follow the delegate from
 * getFunctionDelegate rather than the wrapper. equals only accepts objects that are both an
 * Observer and a setCheckedInt.
 */
package o;

import androidx.lifecycle.Observer;

final class FunctionObserver implements Observer, setCheckedInt {
    private final saveActionViewStates callback;

    FunctionObserver(saveActionViewStates callback) {
        setVisibleInt.read(callback, "");
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof setCheckedInt)) {
            return false;
        }
        return setVisibleInt.asBinder(getFunctionDelegate(), ((setCheckedInt) obj).getFunctionDelegate());
    }

    @Override
    public final ActionMenuItemView$PopupCallback<?> getFunctionDelegate() {
        // The cast throws ClassCastException unless the stored callback is also an
        // ActionMenuItemView$PopupCallback, and both equals and hashCode go through this method.
        return (ActionMenuItemView$PopupCallback) this.callback;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
