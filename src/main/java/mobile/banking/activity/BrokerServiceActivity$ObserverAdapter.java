package mobile.banking.activity;

import androidx.lifecycle.Observer;

import support.Checks;
import support.FunctionAdapter;
import support.FunctionBase;
import support.ValueCallback;

final class BrokerServiceActivity$ObserverAdapter implements Observer, FunctionAdapter {
    private final ValueCallback callback;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Observer) || !(o instanceof FunctionAdapter)) {
            return false;
        }
        return Checks.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
    }

    @Override // support.FunctionAdapter
    public final FunctionBase<?> getFunctionDelegate() {
        return (FunctionBase) this.callback;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object temp) {
        this.callback.invoke(temp);
    }

    BrokerServiceActivity$ObserverAdapter(ValueCallback callback) {
        Checks.checkParameterIsNotNull(callback, "");
        this.callback = callback;
    }
}
