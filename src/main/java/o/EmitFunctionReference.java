/*
 * Reference object for ValueCollector.emit with arity 3. invoke casts its arguments to a
 * collector, a value and a continuation, calls emit and returns its result.
 */
package o;

import kotlin.coroutines.Continuation;

final class EmitFunctionReference extends FunctionRef implements TriFunction {
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ((ValueCollector) p1).emit(p2, (Continuation) p3);
    }

    EmitFunctionReference() {
        super(3, ValueCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
