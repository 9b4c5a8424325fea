/*
 * Runs a one-argument suspending block as a continuation bound to a given execution context.
 * invokeSuspend is a state machine on label: the first resume starts the block with this
 * continuation, the second returns the value the block resumed with, and any later resume throws.
 * A failure passed in as the result is rethrown rather than returned.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class CoroutineIntrinsics$ContextCoroutine extends ContextContinuation {
    private int label;
    private UnaryFunction block;

    public CoroutineIntrinsics$ContextCoroutine(Continuation completion, ExecutionContext context, UnaryFunction block) {
        this.block = block;
        Intrinsics.checkNotNull(completion);
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // label holds progress: 0 means not started, 1 means waiting on the block, and 2 means
            // done.
            switch (this.label) {
                case 0:
                    // first resumption starts the block
                    this.label = 1;
                    // A failed first result aborts before the block ever runs.
                    if (result instanceof ResultBox.Failure) {
                        throw ((ResultBox.Failure) result).exception;
                    }
                    Continuation<Object> continuation = (Continuation)this;
                    Intrinsics.checkNotNull(this.block);
                    // checkArity confirms the block takes one argument; its return value goes
                    // straight back to the caller, and if it suspends, a later resume lands in
                    // case 1.
                    return ((UnaryFunction) FunctionCasts.checkArity(this.block, 1)).invoke(continuation);
                case 1:
                    // second resumption delivers the block's result
                    this.label = 2;
                    if (result instanceof ResultBox.Failure) {
                        throw ((ResultBox.Failure) result).exception;
                    }
                    return result;
            }
            // Reached for any label other than 0 or 1, that is, a resume after completion.
            throw new IllegalStateException("This coroutine had already completed".toString());
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions out unchanged instead of wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
