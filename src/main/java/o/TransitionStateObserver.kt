/*
 * Adapts a one-argument function to a LiveData Observer and passes each changed value straight to
 * that function.
 */
package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TransitionStateObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Two observers are equal when they wrap equal functions, so lookups by an observer built
     * around the same function match this one. hashCode uses the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function as Function<*>
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }
}
