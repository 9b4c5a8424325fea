package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ParentScreenObserver
/**
 * Creates a new observer wrapper that delegates to the provided function.
 *
 * @param function The function to handle UI state changes.
 */(

    /**
     * The wrapped function that will be invoked when UI state changes.
     */
    private val function: (UiState) -> Unit
) : Observer<UiState>, FunctionAdapter {

    /**
     * Returns the wrapped function for comparison purposes.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Compares this observer with another object for equality.
     * Two observers are equal if they have the same function delegate.
     */
    override fun equals(other: Any?): Boolean {
        // Two wrappers of the same function are equal, so a collection keyed by observer treats
        // them as one entry.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Returns the hash code of the wrapped function.
     */
    override fun hashCode(): Int {
        // Uses the same function as equals, so equal observers share a hash.
        return getFunctionDelegate().hashCode()
    }

    /**
     * Delegates UI state changes to the wrapped function.
     */
    override fun onChanged(value: UiState) {
        function.invoke(value)
    }
}
