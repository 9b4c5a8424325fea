/*
 * Adapts a ResultHandler to a LiveData Observer and passes each emitted value to the handler's
 * invoke. Equality and hash code follow the wrapped function, so two wrappers around the same
 * handler compare equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class CardPaymentFragment$ObserverWrapper implements Observer, FunctionAdapter {
    private final ResultHandler callback;

    CardPaymentFragment$ObserverWrapper(ResultHandler resultHandler) {
        Intrinsics.checkNotNull(resultHandler, "");
        this.callback = resultHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final FunctionBase<?> getFunctionDelegate() {
        // The handler must also be a FunctionBase, or this cast throws.
        return (FunctionBase<?>) this.callback;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
