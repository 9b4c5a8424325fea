package mobile.banking.activity;

import androidx.lifecycle.Observer;

import support.FunctionBase;
import support.ValueCallback;
import support.FunctionAdapter;
import support.Preconditions;

// Adapts a ValueCallback to a LiveData Observer.
final class DigitalReportDetailsActivity$ObserverWrapper implements Observer, FunctionAdapter {
    private final ValueCallback function;

    DigitalReportDetailsActivity$ObserverWrapper(ValueCallback valueCallback) {
        Preconditions.checkNotNullParameter(valueCallback, "");
        this.function = valueCallback;
    }

    public final boolean equals(Object object) {
        return (object instanceof Observer) && (object instanceof FunctionAdapter) && Preconditions.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
    }

    @Override // support.FunctionAdapter
    public final FunctionBase<?> getFunctionDelegate() {
        return (FunctionBase) this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
