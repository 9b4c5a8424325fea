/*
 * Starts a suspend block in one of four modes. DEFAULT creates the coroutine and resumes it
 * through its interceptor on the cancellable path, ATOMIC resumes the intercepted coroutine
 * directly, UNDISPATCHED runs the block at once on the calling thread, and LAZY starts nothing.
 * Both invoke overloads follow these modes. The receiver overload hands DEFAULT and UNDISPATCHED
 * to CoroutineLauncher and UndispatchedLauncher.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public final boolean isLazy() {
        return this == LAZY;
    }

    public final <T> void invoke(SuspendFunction1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        switch (this) {
            case DEFAULT:
                try {
                    Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutine(block, completion));
                    Result.Companion companion = Result.Companion;
                    // Resuming with Unit starts the block's body; this uses
                    // DispatchedResume.resumeCancellableWith, while ATOMIC below calls resumeWith
                    // directly.
                    DispatchedResume.resumeCancellableWith(intercepted, Result.wrap(Unit.INSTANCE));
                    return;
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    Intrinsics.checkNotNullParameter(e, "");
                    // A failure while creating or starting is delivered to completion as a Result
                    // failure and then also rethrown to the caller.
                    completion.resumeWith(Result.wrap(new Result.Failure(e)));
                    throw e;
                }
            case ATOMIC: {
                Intrinsics.checkNotNullParameter(block, "");
                Intrinsics.checkNotNullParameter(completion, "");
                Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutine(block, completion));
                Result.Companion companion = Result.Companion;
                intercepted.resumeWith(Result.wrap(Unit.INSTANCE));
                break;
            }
            case UNDISPATCHED: {
                Intrinsics.checkNotNullParameter(completion, "");

                Object outcome;
                try {
                    CoroutineContext context = completion.getContext();
                    // The completion's context is installed on the current thread for the call,
                    // and the saved previous state is restored in the finally block even when the
                    // block throws.
                    Object previousState = ThreadContextUtils.updateThreadContext(context, (Object) null);

                    try {
                        outcome = ((SuspendFunction1) TypeUtils.asFunction(block, 1)).invoke(completion);
                    } finally {
                        ThreadContextUtils.restoreThreadContext(context, previousState);
                    }
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    Intrinsics.checkNotNullParameter(e, "");
                    completion.resumeWith(Result.wrap(new Result.Failure(e)));
                    // A throw from the block is reported to completion as a failure and, unlike
                    // DEFAULT, is not rethrown.
                    break;
                }
                // A block that suspended returns the COROUTINE_SUSPENDED marker and resumes
                // completion itself later; any other value is a finished result passed to
                // completion now.
                if (outcome != SuspendMarker.COROUTINE_SUSPENDED) {
                    Result.Companion companion = Result.Companion;
                    completion.resumeWith(Result.wrap(outcome));
                }
                break;
            }
            case LAZY:
                // LAZY returns without starting the block.
                break;
            default:
                throw new UnknownStartModeException();
        }
    }

    public final <R, T> void invoke(SuspendFunction2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        switch (this) {
            case DEFAULT:
                // DEFAULT for the receiver form is delegated wholly to
                // CoroutineLauncher.startDefault, so its error handling lives there.
                CoroutineLauncher.startDefault(block, receiver, completion);
                break;
            case ATOMIC: {
                Intrinsics.checkNotNullParameter(block, "");
                Intrinsics.checkNotNullParameter(completion, "");
                Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutine(block, receiver, completion));
                Result.Companion companion = Result.Companion;
                intercepted.resumeWith(Result.wrap(Unit.INSTANCE));
                break;
            }
            case UNDISPATCHED:
                UndispatchedLauncher.startUndispatched(block, receiver, completion);
                break;
            case LAZY:
                break;
            default:
                throw new UnknownStartModeException();
        }
    }
}
