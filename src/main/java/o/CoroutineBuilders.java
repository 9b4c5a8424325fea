/*
 * Provides static entry points for starting coroutines. withContext, launch and launchCoroutine
 * pass their arguments straight to CoroutineBuildersInternal, while async builds its coroutine
 * here. async first merges the scope's context with the given one, then picks a lazy or an eager
 * deferred coroutine. It starts that coroutine with the given start mode and body, and returns it
 * as a Deferred for the caller to await.
 */
package o;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class CoroutineBuilders {
    /**
     * Returns Object because this is a suspending call in continuation-passing form, so the value
     * comes back through the caller's continuation path.
     */
    public static final <T> Object withContext(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2, Continuation<? super T> continuation) {
        return CoroutineBuildersInternal.withContext(coroutineContext, function2, continuation);
    }

    public static final <T> Deferred<T> async(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) {
        CoroutineContext newContext = ContextUtilsKt.newCoroutineContext(coroutineScope, coroutineContext);
        // A lazy start gets a deferred coroutine that waits until it is started. Any other start
        // gets a DeferredCoroutine, which start below launches at once.
        AbstractCoroutine lazyStandaloneCoroutine = coroutineStart.isLazy() ? new LazyDeferredCoroutine(newContext, function2) : new DeferredCoroutine(newContext, true);
        // The coroutine is started before it is returned, so a caller gets an unstarted one only
        // when the start mode is lazy.
        lazyStandaloneCoroutine.start(coroutineStart, lazyStandaloneCoroutine, function2);
        return (Deferred<T>)lazyStandaloneCoroutine;
    }

    /**
     * The trailing int is passed along with the other arguments, and CoroutineBuildersInternal
     * decides how it is used.
     */
    public static Job launch(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2, int i) {
        return CoroutineBuildersInternal.launchWithDefaults(coroutineScope, coroutineContext, coroutineStart, function2, i);
    }

    /**
     * Unlike launch, this takes no int and goes to the plain launch overload.
     */
    public static final Job launchCoroutine(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return CoroutineBuildersInternal.launch(coroutineScope, coroutineContext, coroutineStart, function2);
    }
}
