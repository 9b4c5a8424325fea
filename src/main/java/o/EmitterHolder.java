/*
 * Keeps one shared emit reference, checked at class load to take three arguments, and hands it out
 * through getEmitter.
 */
package o;

import kotlin.coroutines.Continuation;

public final class EmitterHolder {
    private static final TriFunction<ValueCollector<Object>, Object, Continuation<? super NoResult>, Object> emitter = ((TriFunction) FunctionTypes.checkArity(EmitFunctionReference.INSTANCE, 3));

    public static final TriFunction getEmitter() {
        return emitter;
    }
}
