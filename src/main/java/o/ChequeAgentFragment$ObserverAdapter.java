package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Lets a OneArgFunction act as a LiveData Observer. equals and hashCode compare the wrapped
 * function, so two adapters around the same function count as the same observer.
 */
final class ChequeAgentFragment$ObserverAdapter implements Observer, FunctionBase {
    private final Function1 block;

    ChequeAgentFragment$ObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "");
        this.block = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionBase)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionBase) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final BaseFunction<?> getFunctionDelegate() {
        return (BaseFunction) this.block;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.block.invoke(obj);
    }
}
