/*
 * Adapts a Kotlin Function1 to a LiveData Observer, forwarding each emitted value to the function
 * unchanged. Equality and hashing are delegated to the wrapped function, so two wrappers around
 * equal functions compare equal and hash alike.
 */
package o;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ChangePinCardBaseFragment$ObserverWrapper implements Observer, FunctionAdapter {
    @NonNull
    private final Function1 function;

    @Override
    @NonNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the other object to be both an Observer and a FunctionAdapter; any other
        // object, or null, gives false.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public void onChanged(Object p1) {
        function.invoke(p1);
    }

    ChangePinCardBaseFragment$ObserverWrapper(@NonNull Function1 function) {
        // A null function is rejected here, so getFunctionDelegate and hashCode never deal with
        // null.
        Intrinsics.checkNotNullParameter(function, "");
        this.function = function;
    }
}
