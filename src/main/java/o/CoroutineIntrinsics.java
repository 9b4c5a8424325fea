/*
 * Builds continuations that start suspending blocks without interception, and finds the
 * intercepted form of a continuation. For both block shapes, a block that is a
 * SuspendLambdaFactory creates its own continuation. Any other block is wrapped in one of four
 * state-machine classes, chosen by whether the completion's context is the empty singleton and
 * whether a receiver is given. The returned continuation runs the block on its first resume.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public class CoroutineIntrinsics {

    public static final <T> Continuation<UnitValue> createCoroutineUnintercepted(UnaryFunction<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        Continuation coroutine;
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(completion, "");
        Intrinsics.checkNotNullParameter(completion, "");
        // A block that can build its own continuation is asked to, and the generic wrappers below
        // are skipped.
        if (block instanceof SuspendLambdaFactory) {
            coroutine = ((SuspendLambdaFactory) block).create(completion);
        } else {
            ExecutionContext context = completion.getContext();
            // An identity test against the empty-context singleton picks the class that holds no
            // context; any other context object gets the class that stores it.
            coroutine = context == EmptyExecutionContext.INSTANCE ? (Continuation)new CoroutineIntrinsics$NoContextCoroutine(completion, block) : (Continuation)new CoroutineIntrinsics$ContextCoroutine(completion, context, block);
        }
        return coroutine;
    }

    public static final <R, T> Continuation<UnitValue> createCoroutineUnintercepted(BinaryFunction<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Continuation coroutine;
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(completion, "");
        Intrinsics.checkNotNullParameter(completion, "");
        if (block instanceof SuspendLambdaFactory) {
            // Same path as the one-argument version, with the receiver handed on to the block's
            // own factory.
            coroutine = ((SuspendLambdaFactory) block).create(receiver, completion);
        } else {
            ExecutionContext context = completion.getContext();
            // Same choice as above, with the receiver stored in the wrapper for the block's first
            // argument.
            coroutine = context == EmptyExecutionContext.INSTANCE ? (Continuation)new CoroutineIntrinsics$NoContextReceiverCoroutine(completion, block, receiver) : (Continuation)new CoroutineIntrinsics$ContextReceiverCoroutine(completion, context, block, receiver);
        }
        return coroutine;
    }

    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "");
        // Only a ContextContinuation can supply an intercepted form; any other continuation is
        // returned unchanged.
        ContextContinuation contextContinuation = continuation instanceof ContextContinuation ? (ContextContinuation)continuation : null;
        if (contextContinuation != null) {
            Continuation<Object> interceptedContinuation = contextContinuation.intercepted();
            // A null from intercepted() also leaves the input as the result.
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return (Continuation<T>) continuation;
    }
}
