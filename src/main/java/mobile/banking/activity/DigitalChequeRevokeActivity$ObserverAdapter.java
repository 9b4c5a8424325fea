package mobile.banking.activity;

import androidx.lifecycle.Observer;

import o.ActionMenuItemView$PopupCallback;
import o.saveActionViewStates;
import o.setCheckedInt;
import o.setVisibleInt;

final class DigitalChequeRevokeActivity$ObserverAdapter implements Observer, setCheckedInt {
    private final saveActionViewStates states;

    DigitalChequeRevokeActivity$ObserverAdapter(saveActionViewStates states) {
        setVisibleInt.read(states, "");
        this.states = states;
    }

    @Override
    public final void onChanged(Object obj) {
        this.states.invoke(obj);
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
        return (ActionMenuItemView$PopupCallback) this.states;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
