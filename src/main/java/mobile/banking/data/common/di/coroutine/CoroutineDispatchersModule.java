package mobile.banking.data.common.di.coroutine;

import support.ContextElement;
import support.CoroutineContext;
import o.CoroutineScope;
import o.CoroutineScopeKt;
import support.DispatcherProvider;
import o.IoDispatcher;
import dagger.Provides;
import support.SupervisorJob;

public final class CoroutineDispatchersModule {
    public static final CoroutineDispatchersModule INSTANCE = new CoroutineDispatchersModule();

    private CoroutineDispatchersModule() {
    }

    public final IoDispatcher ioDispatcher() {
        return DispatcherProvider.io();
    }


    public final IoDispatcher defaultDispatcher() {
        return DispatcherProvider.defaultIo();
    }

    @Provides
    public final CoroutineScope provideCoroutineScope(IoDispatcher ioDispatcher) {
        // SupervisorJob keeps one failed child from cancelling the scope or its siblings. Every
        // call returns a new scope on the IO dispatcher.
        return CoroutineScopeKt.CoroutineScope(((CoroutineContext) new SupervisorJob(null)).plus((ContextElement) ioDispatcher));
    }
}
