/*
 * Runs a two-argument suspending block as a continuation bound to a given execution context,
 * passing the stored receiver as its first argument. invokeSuspend steps through label: the first
 * resume calls the block with the receiver and this continuation, the second returns what the
 * block resumed with, and any later resume throws. A failure passed in as the result is rethrown
 * rather than returned.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class CoroutineIntrinsics$ContextReceiverCoroutine extends ContextContinuation {
    private int label;
    private BinaryFunction block;
    private Object receiver;

    public CoroutineIntrinsics$ContextReceiverCoroutine(Continuation completion, ExecutionContext context, BinaryFunction block, Object receiver) {
        this.block = block;
        this.receiver = receiver;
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
                    // checkArity confirms the block takes two arguments; its return value goes
                    // straight back to the caller, and if it suspends, a later resume lands in
                    // case 1.
                    return ((BinaryFunction) FunctionCasts.checkArity(this.block, 2)).invoke(this.receiver, continuation);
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
