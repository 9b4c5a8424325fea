package o

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsGetter
/**
 * Creates a new getter for fragment arguments.
 *
 * @param fragment The fragment whose arguments will be retrieved.
 */(private val fragment: Fragment) :
    () -> Bundle {
    /**
     * Retrieves the arguments bundle from the fragment.
     *
     * @return The non-null arguments bundle.
     * @throws IllegalStateException If the fragment has null arguments.
     */
    override fun invoke(): Bundle {
        // Fails fast instead of returning null, so callers always get a Bundle.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
