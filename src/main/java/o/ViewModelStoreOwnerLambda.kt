/*
 * Invokes the owner producer and casts its result, throwing ClassCastException if that result is
 * not a ViewModelStoreOwner.
 */
package o

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerLambda(private val ownerProducer: Function0<*>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
