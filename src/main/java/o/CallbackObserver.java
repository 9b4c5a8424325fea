package o;

import androidx.lifecycle.Observer;

// Adapts a Kotlin function to a LiveData observer
final class CallbackObserver implements Observer, setCheckedInt {
    private final saveActionViewStates callback;

    CallbackObserver(saveActionViewStates function1) {
        setVisibleInt.read(function1, "");
        this.callback = function1;
    }

    /**
     * Equality and hashCode both follow the wrapped function, not this wrapper, so two adapters
     * around equal functions count as the same observer.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Observer && obj instanceof setCheckedInt
                ? setVisibleInt.asBinder(getFunctionDelegate(), ((setCheckedInt) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final ActionMenuItemView$PopupCallback<?> getFunctionDelegate() {
        return (ActionMenuItemView$PopupCallback) this.callback;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Each LiveData change is passed unchanged to the wrapped function.
        this.callback.invoke(obj);
    }
}
