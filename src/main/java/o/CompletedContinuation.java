/*
 * Value-style record of how a continuation finished: its result, an optional cancellation handler
 * and callback, an idempotent-resume token and the cancellation cause. A bitmask constructor and
 * copy$default let callers leave out or reuse fields. dispatch forwards a cause to whichever
 * callbacks are set. equals, hashCode and toString compare and print all five fields.
 */
package o;

final class CompletedContinuation {
    public final Throwable cancelCause;
    public final CancellationHandler cancelHandler;
    public final Object idempotentResume;
    /**
     * Private and non-final, but only the constructor assigns it, and it takes part in equals and
     * hashCode like the final fields.
     */
    private UnaryFunction<Throwable, UnitResult> onCancellation;
    public final Object result;

    private CompletedContinuation(Object obj, CancellationHandler handler, UnaryFunction<? super Throwable, UnitResult> cancellation, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = handler;
        this.onCancellation = (UnaryFunction<Throwable, UnitResult>) cancellation;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Bit 2 clears the handler, 4 the cancellation callback, 8 the resume token and 16 the cause;
     * bit 1 is ignored, so result is always kept. Example: i = 6 builds a record holding only
     * result, the resume token and the cause.
     */
    public CompletedContinuation(Object obj, CancellationHandler handler, UnaryFunction cancellation, Object obj2, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : handler, (i & 4) != 0 ? null : cancellation, (i & 8) != 0 ? null : obj2, (i & 16) != 0 ? null : th);
    }

    public final boolean hasCancelCause() {
        return this.cancelCause != null;
    }

    /**
     * Runs the handler first and then the cancellation callback, each only when non-null, passing
     * the same cause to both through the controller.
     */
    public final void dispatch(ContinuationController<?> continuation, Throwable th) {
        CancellationHandler handler = this.cancelHandler;
        if (handler != null) {
            continuation.invokeHandler(handler, th);
        }
        UnaryFunction<Throwable, UnitResult> cancellation = this.onCancellation;
        if (cancellation != null) {
            continuation.invokeCancellation(cancellation, th);
        }
    }

    /**
     * Each set bit in i takes that field from the existing record instead of the argument: bit 1
     * result, 2 handler, 4 callback, 8 resume token, 16 cause. With i = 31 the copy equals the
     * original; with i = 0 every field comes from the arguments.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, Object obj, CancellationHandler handler, UnaryFunction cancellation, Object obj2, Throwable th, int i) {
        return create((i & 1) != 0 ? completedContinuation.result : obj, (i & 2) != 0 ? completedContinuation.cancelHandler : handler, (i & 4) != 0 ? completedContinuation.onCancellation : cancellation, (i & 8) != 0 ? completedContinuation.idempotentResume : obj2, (i & 16) != 0 ? completedContinuation.cancelCause : th);
    }

    private static CompletedContinuation create(Object obj, CancellationHandler handler, UnaryFunction<? super Throwable, UnitResult> cancellation, Object obj2, Throwable th) {
        return new CompletedContinuation(obj, handler, cancellation, obj2, th);
    }

    /**
     * Two records are equal only when all five fields match under ObjectUtil.areEqual, checked in
     * the same order hashCode combines them.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        if (!ObjectUtil.areEqual(this.result, completedContinuation.result)) {
            return false;
        }
        if (!ObjectUtil.areEqual(this.cancelHandler, completedContinuation.cancelHandler)) {
            return false;
        }
        if (!ObjectUtil.areEqual(this.onCancellation, completedContinuation.onCancellation)) {
            return false;
        }
        if (!ObjectUtil.areEqual(this.idempotentResume, completedContinuation.idempotentResume)) {
            return false;
        }
        return ObjectUtil.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    public final int hashCode() {
        Object obj = this.result;
        int hashCode = obj == null ? 0 : obj.hashCode();
        CancellationHandler handler = this.cancelHandler;
        int hashCode2 = handler == null ? 0 : handler.hashCode();
        UnaryFunction<Throwable, UnitResult> cancellation = this.onCancellation;
        int hashCode3 = cancellation == null ? 0 : cancellation.hashCode();
        Object obj2 = this.idempotentResume;
        int hashCode4 = obj2 == null ? 0 : obj2.hashCode();
        Throwable th = this.cancelCause;
        // Folds the five field hashes with multiplier 31 in declaration order; a null field counts
        // as 0, so an all-null record hashes to 0.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (th != null ? th.hashCode() : 0);
    }

    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
