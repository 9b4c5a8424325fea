/*
 * Wraps a function as a LiveData Observer that passes each value to it. equals and hashCode follow
 * the wrapped function, so two wrappers of one function count as the same observer.
 */
package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DigitalChequeCashingObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    final override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    final override fun getFunctionDelegate(): Function<*> = function

    final override fun hashCode() = getFunctionDelegate().hashCode()

    final override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
