/*
 * Adapts a saveActionViewStates function to a LiveData Observer by invoking it with each changed
 * value; equality and hashing go through the function delegate, so two wrappers around the same
 * function compare equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ObserverWrapper implements Observer, setCheckedInt {
    private final saveActionViewStates function;

    ObserverWrapper(saveActionViewStates function) {
        Intrinsics.checkNotNullParameter((Object) function, "");
        this.function = function;
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        // Matches any object that is both an Observer and a setCheckedInt whose delegate is equal
        // to this one's.
        return (obj instanceof Observer) && (obj instanceof setCheckedInt) && Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((setCheckedInt) obj).getFunctionDelegate());
    }

    public final ActionMenuItemView$PopupCallback<?> getFunctionDelegate() {
        return (ActionMenuItemView$PopupCallback) this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
