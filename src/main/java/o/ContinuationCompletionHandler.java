/*
 * Job completion node that, when invoked, resumes the stored continuation with the value from
 * getOrThrow, without passing the cause along.
 */
package o;

public final class ContinuationCompletionHandler extends JobCompletionNode implements CompletionHandle {
   public final ResumableContinuation continuation;

   public ContinuationCompletionHandler(ResumableContinuation continuation) {
      this.continuation = continuation;
   }

   public final JobHandle getJob() {
      return (JobHandle)this.getOrThrow();
   }

   public final void _cancel(Throwable cause) {
      this.continuation.resume((ResumeValue)this.getOrThrow());
   }

   public final boolean _isCancelled(Throwable cause) {
      return this.getOrThrow().isCancelled(cause);
   }

   /**
    * The argument is cast to Throwable before use, so a non-null non-Throwable argument throws
    * ClassCastException.
    */
   public final Object invoke(Object cause) {
      this._cancel((Throwable)cause);
      return UnitValue.INSTANCE;
   }
}
