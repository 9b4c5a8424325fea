/*
 * Coroutine-based deferred value whose await hands off to the base class's awaitValue. The
 * constructor fixes the base's second argument to true and passes active through.
 */
package support;

import kotlin.coroutines.Continuation;

class SubMenuHider<T> extends BaseCoroutine<T> implements DeferredValue<T> {
    public SubMenuHider(TaskContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    public final Object await(Continuation<? super T> cont) {
        return awaitValue((Continuation) cont);
    }
}
