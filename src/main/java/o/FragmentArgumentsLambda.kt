/*
 * Zero-argument function that returns a fragment's arguments Bundle at the moment it is invoked,
 * not when it is built.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsLambda(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        // Throws instead of returning null, so callers always get a non-null Bundle.
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
