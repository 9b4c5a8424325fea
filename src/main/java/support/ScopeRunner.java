/*
 * Runs a block in a new scoped coroutine built from the caller's context and continuation,
 * returning either the block's result directly or the suspension marker when the block suspends.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class ScopeRunner {
    public static final <R> Object runInScope(TwoArgFunction<? super Scope, ? super
            Continuation<? super R>, ? extends Object> block,
                                              final Continuation<? super R> continuation) {
        final ScopedCoroutine coroutine = new ScopedCoroutine<>(continuation.getContext(), continuation);
        final Object result = Undispatched.startOrReturn((BaseCoroutine) coroutine, coroutine, block);
        // On suspension the marker is returned unchanged so the caller suspends as well.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "");
        }
        return result;
    }
}
