/*
 * Gives coroutine dispatchers and a scope to the data layer. provideCoroutineScope, the only
 * @Provides method here, joins a SupervisorJob with the dispatcher Dagger passes in. ioDispatcher,
 * defaultDispatcher and provideIoDispatcher each return a Dispatchers instance.
 */
package mobile.banking.data.common.di.coroutine;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.Provides;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineDispatchersModule {
    public static final CoroutineDispatchersModule INSTANCE = new CoroutineDispatchersModule();

    private CoroutineDispatchersModule() {
    }

    public final CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }


    public final CoroutineDispatcher defaultDispatcher() {
        return Dispatchers.getDefault();
    }

    @Provides
    public final CoroutineScope provideCoroutineScope(CoroutineDispatcher ioDispatcher) {
        // A parentless SupervisorJob means a failing child coroutine cancels neither the scope nor
        // its siblings; the scope lives until it is cancelled explicitly.
        return CoroutineScopeKt.CoroutineScope(((CoroutineContext) SupervisorKt.SupervisorJob(null)).plus((Element) ioDispatcher));
    }

    /**
     * For its caller (IoDispatcherProvider, the Dagger factory of the IO
     * dispatcher): the dispatcher that ioDispatcher() answers.
     */
    public static CoroutineDispatcher provideIoDispatcher() {
        return Dispatchers.getIO();
    }
}
