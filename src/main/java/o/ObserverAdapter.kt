/*
 * Wraps a one-argument function as a LiveData Observer, passing each value to it. Equality and
 * hash code come from the wrapped function, so two adapters over the same function compare equal.
 */
package o

import androidx.lifecycle.Observer

internal class ObserverAdapter(
    private val delegate: UnaryFunction
) : Observer<Any?>, FunctionDelegateOwner {

    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }

    override fun getFunctionDelegate(): BaseFunction<*> {
        return delegate as BaseFunction<*>
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionDelegateOwner) {
            return getFunctionDelegate() == (other as FunctionDelegateOwner).getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
