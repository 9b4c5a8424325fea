/*
 * Continuation base that also reports a fixed arity through FunctionBase; the arity is set once at
 * construction.
 */
package o;

import kotlin.coroutines.Continuation;

public abstract class LambdaContinuation extends BaseContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    public LambdaContinuation(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override // o.FunctionBase
    public int getArity() {
        return this.arity;
    }

    public LambdaContinuation(int arity) {
        // Without a completion, toString takes the DebugStrings.describe path instead of the
        // inherited one.
        this(arity, null);
    }

    @Override // o.BaseContinuationImpl
    public String toString() {
        if (getCompletion() == null) {
            String functionString = DebugStrings.describe((FunctionBase) this);
            Validation.require(functionString, "");
            return functionString;
        }
        return super.toString();
    }
}
