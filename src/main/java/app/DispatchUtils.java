/*
 * Resumes a continuation with a result along one of three paths for ContinuationImpl: hand it to
 * its dispatcher, append it to the thread's unconfined queue when an unconfined loop is already
 * running there, or run it inline inside that loop and then drain queued tasks. Before an inline
 * run the context's job is checked, and an inactive job makes the resume fail with its
 * cancellation exception. yieldUndispatched applies the same queue-or-run-inline split, but only
 * while the unconfined queue holds tasks.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class DispatchUtils {
  public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");
  
  private static final Symbol UNDEFINED = new Symbol("UNDEFINED");
  
  public static final Symbol undefined() {
    return UNDEFINED;
  }
  
  /**
   * Passes a null cancellation handler, so no callback runs if the job turns out to be cancelled.
   */
  public static void resumeCancellableWithoutHandler(Continuation continuation, Object result) {
    resumeCancellable(continuation, result, null);
  }
  
  public static final <T> void resumeCancellable(Continuation<? super T> continuation, Object result, UnaryFunction<? super Throwable, UnitValue> onCancellation) {
    if (continuation instanceof ContinuationImpl) {
      ContinuationImpl continuationImpl = (ContinuationImpl)continuation;
      // The state combines result and onCancellation; when it is a CompletedWithCancellation, the
      // cancelled-job branch below invokes its handler.
      Object state = ResultWrapper.toState(result, onCancellation);
      if (continuationImpl.dispatcher.isDispatchNeeded(continuationImpl.getContext())) {
        // State and label are stored before dispatch so the task finds them when the dispatcher
        // runs it.
        continuationImpl.result = state;
        continuationImpl.label = 1;
        continuationImpl.dispatcher.dispatch(continuationImpl.getContext(), (Runnable)continuationImpl);
        return;
      } 
      ThreadHelper.prepare();
      EventLoopHolder eventLoopHolder = EventLoopHolder.INSTANCE;
      EventLoopState eventLoop = EventLoopHolder.currentEventLoop();
      if (eventLoop.isUnconfinedLoopActive()) {
        // an unconfined loop is already running on this thread: queue the task instead of nesting
        continuationImpl.result = state;
        continuationImpl.label = 1;
        QueuedTask task = (QueuedTask)continuationImpl;
        TaskQueue queue = eventLoop.unconfinedQueue;
        if (queue == null) {
          queue = new TaskQueue<>();
          eventLoop.unconfinedQueue = queue;
        } 
        queue.addLast(task);
        return;
      } 
      QueuedTask task = (QueuedTask)continuationImpl;
      // Every path out of this block lowers the count again: the normal exit below and the rethrow
      // when fatal-exception handling itself fails.
      eventLoop.incrementUseCount(true);
      try {
        JobHandle job = (JobHandle)continuationImpl.getContext().get((ExecutionContext.Key)JobHandle.KEY);
        int cancelled;
        // No job or an active job lets the result through; an inactive job instead resumes with a
        // failure holding its cancellation exception.
        if (job != null && !job.isActive()) {
          CancellationException cancellationException = job.getCancellationException();
          Throwable throwable = cancellationException;
          if (state instanceof CompletedWithCancellation)
            ((CompletedWithCancellation)state).onCancellation.invoke(throwable); 
          Continuation target = (Continuation)continuationImpl;
          Outcome.Companion companion = Outcome.COMPANION;
          Intrinsics.checkNotNull(throwable, "");
          target.resumeWith(Outcome.create(new Outcome.Failure(throwable)));
          cancelled = 1;
        } else {
          cancelled = 0;
        } 
        // Resumes with the raw result rather than the wrapped state, under the continuation's
        // saved thread context; in both cases the loop after this block then calls
        // processUnconfinedEvent until it returns false.
        if (cancelled == 0) {
          Continuation completion = continuationImpl.completion;
          Object contextState = continuationImpl.contextState;
          ExecutionContext context = completion.getContext();
          Object oldValue = ThreadContextSupport.update(context, contextState);
          UndispatchedCompletion undispatchedCompletion;
          if (oldValue != ThreadContextSupport.NO_THREAD_ELEMENTS) {
            undispatchedCompletion = ContextUtilsKt.updateUndispatchedCompletion(completion, context, oldValue);
          } else {
            undispatchedCompletion = null;
          } 
          try {
            continuationImpl.completion.resumeWith(result);
            UnitValue unit = UnitValue.INSTANCE;
          } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext())
              ThreadContextSupport.restore(context, oldValue); 
          } 
        } 
        while (eventLoop.processUnconfinedEvent());
      } catch (Throwable throwable) {
        // Any throwable from resuming or draining goes to the task's fatal-exception handler
        // instead of propagating.
        try {
          task.handleFatalException(throwable, null);
        } catch (Throwable throwable1) {
          eventLoop.decrementUseCount(true);
          throw throwable1;
        } 
      } 
      eventLoop.decrementUseCount(true);
      return;
    } 
    // Other continuation types resume directly, with no dispatch and no job check.
    continuation.resumeWith(result);
  }
  
  /**
   * Returns true only when the continuation was queued behind an active loop; false when the queue
   * is empty and nothing ran, or after an inline run.
   */
  public static final boolean yieldUndispatched(ContinuationImpl<? super UnitValue> continuationImpl) {
    UnitValue unit = UnitValue.INSTANCE;
    ThreadHelper.prepare();
    EventLoopHolder eventLoopHolder = EventLoopHolder.INSTANCE;
    EventLoopState eventLoop = EventLoopHolder.currentEventLoop();
    AbstractCollection pending = eventLoop.unconfinedQueue;
    if ((pending != null) ? !pending.isEmpty() : false) {
      if (eventLoop.isUnconfinedLoopActive()) {
        continuationImpl.result = unit;
        continuationImpl.label = 1;
        QueuedTask task = (QueuedTask)continuationImpl;
        TaskQueue queue = eventLoop.unconfinedQueue;
        if (queue == null) {
          queue = new TaskQueue<>();
          eventLoop.unconfinedQueue = queue;
        } 
        queue.addLast(task);
        return true;
      } 
      QueuedTask<? super UnitValue> task = (QueuedTask)continuationImpl;
      eventLoop.incrementUseCount(true);
      try {
        // Runs the continuation inline, then processes queued unconfined events until none remain.
        continuationImpl.run();
        while (eventLoop.processUnconfinedEvent());
      } catch (Throwable throwable) {
        try {
          task.handleFatalException(throwable, null);
        } catch (Throwable throwable1) {
          eventLoop.decrementUseCount(true);
          throw throwable1;
        } 
      } 
      eventLoop.decrementUseCount(true);
    } 
    return false;
  }
}
