package mobile.banking.activity;

import androidx.lifecycle.Observer;

import support.FunctionDelegateHolder;
import support.FunctionType;
import support.NullChecks;
import support.SingleArgFunction;

final class SayadChequeMainInquiryObserver<T> implements Observer<T>, FunctionDelegateHolder {
    private final SingleArgFunction action;

    SayadChequeMainInquiryObserver(SingleArgFunction action) {
        NullChecks.checkParameter(action, "");
        this.action = action;
    }

    @Override
    public final void onChanged(T value) {
        action.invoke(value);
    }

    @Override
    public final FunctionType<?> getFunctionDelegate() {
        return (FunctionType<?>) action;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Observer && obj instanceof FunctionDelegateHolder
                ? NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
