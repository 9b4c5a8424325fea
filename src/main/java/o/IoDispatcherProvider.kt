/*
 * A Dagger factory that supplies the IO coroutine dispatcher by delegating to
 * CoroutineDispatchersModule, through either the instance get or the static method.
 */
package o

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.data.common.di.coroutine.CoroutineDispatchersModule

class IoDispatcherProvider : Factory<CoroutineDispatcher> {
    override fun get(): CoroutineDispatcher {
        return provideIoDispatcher()
    }

    companion object {
        @JvmStatic
        fun provideIoDispatcher(): CoroutineDispatcher {
            // Throws NullPointerException if the module returns null.
            return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.provideIoDispatcher())
        }
    }
}
