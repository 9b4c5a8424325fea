/*
 * Base for lambdas that run as coroutine continuations. It stores a fixed arity for getArity and
 * picks its text form from whether a completion continuation is attached.
 */
package o;

import kotlin.coroutines.Continuation;

public abstract class CoroutineLambda extends BaseContinuation implements FunctionBase<Object> {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With a completion attached the continuation's own text is used; without one, Reflection
        // renders the lambda form.
        if (getCompletion() != null) {
            return super.toString();
        }
        String lambdaString = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(lambdaString, "");
        return lambdaString;
    }

    public CoroutineLambda(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    public CoroutineLambda(int i) {
        this(i, null);
    }
}
