package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Adapts a function to a LiveData Observer. Equality and hashing follow the wrapped function, so
 * two adapters around the same function count as one observer.
 */
final class DigitalChequeRegisterFragment$ObserverAdapter implements Observer, FunctionDelegateHolder {
    private final UnaryFunction callback;

    DigitalChequeRegisterFragment$ObserverAdapter(UnaryFunction function1) {
        Intrinsics.checkNotNullParameter(function1, "");
        callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final FunctionBase<?> getFunctionDelegate() {
        return (FunctionBase) callback;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a delegate holder.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionDelegateHolder)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
