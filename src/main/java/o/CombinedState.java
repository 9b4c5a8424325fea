/*
 * Runs a primary request and falls back to a secondary one when the primary fails, while appearing
 * to its parent coordinator as one request. begin() starts only first; a failure reported by first
 * marks it FAILED and begins second, and from then on matches() lets second set results and send
 * notifications. Both status fields are read and written only inside synchronized (lock), on a
 * lock object supplied by the caller. The first and second fields must be assigned before begin()
 * or clear() is called, because those methods dereference them.
 */
package o;

/**
 * A {@link Request} which contains two {@link Request}s, a 'first' {@link Request} and a 'second' {@link Request}.
 * The first one is started on {@link #begin()}; the second one is only started after the first one has failed.
 */
public final class CombinedState implements RequestCoordinator, Request {
  private final RequestCoordinator parent;

  public volatile Request first;
  public volatile Request second;

  // Manipulated while holding lock
  private RequestCoordinator.RequestState firstStatus = RequestCoordinator.RequestState.CLEARED;
  private RequestCoordinator.RequestState secondStatus = RequestCoordinator.RequestState.CLEARED;

  private final Object lock;

  public CombinedState(Object lock, RequestCoordinator parent) {
    this.lock = lock;
    this.parent = parent;
  }

  @Override
  public void begin() {
    synchronized (lock) {
      // The guard stops a repeated begin() from restarting first while it is already running. The
      // second request is not touched here.
      if (firstStatus != RequestCoordinator.RequestState.RUNNING) {
        firstStatus = RequestCoordinator.RequestState.RUNNING;
        first.begin();
      }
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      firstStatus = RequestCoordinator.RequestState.CLEARED;
      first.clear();
      // second is cleared only if its status has moved off CLEARED, which happens once it has been
      // begun, paused or has reported a result.
      if (secondStatus != RequestCoordinator.RequestState.CLEARED) {
        secondStatus = RequestCoordinator.RequestState.CLEARED;
        second.clear();
      }
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      if (firstStatus == RequestCoordinator.RequestState.RUNNING) {
        firstStatus = RequestCoordinator.RequestState.PAUSED;
        first.pause();
      }
      if (secondStatus == RequestCoordinator.RequestState.RUNNING) {
        secondStatus = RequestCoordinator.RequestState.PAUSED;
        second.pause();
      }
    }
  }

  @Override
  public boolean isRunning() {
    // The flags are copied under the lock and combined after it is released. The request counts as
    // running if either child is RUNNING.
    boolean firstRunning = false, secondRunning = false;
    synchronized (lock) {
      firstRunning = firstStatus == RequestCoordinator.RequestState.RUNNING;
      secondRunning = secondStatus == RequestCoordinator.RequestState.RUNNING;
    }

    return firstRunning || secondRunning;
  }

  @Override
  public boolean isComplete() {
    boolean firstComplete = false, secondComplete = false;
    synchronized (lock) {
      firstComplete = firstStatus == RequestCoordinator.RequestState.SUCCESS;
      secondComplete = secondStatus == RequestCoordinator.RequestState.SUCCESS;
    }

    return firstComplete || secondComplete;
  }

  @Override
  public boolean isCleared() {
    boolean firstCleared = false, secondCleared = false;
    synchronized (lock) {
      firstCleared = firstStatus == RequestCoordinator.RequestState.CLEARED;
      secondCleared = secondStatus == RequestCoordinator.RequestState.CLEARED;
    }

    // Both children must be CLEARED, so a second that is running after a fallback keeps this
    // request from counting as cleared.
    return firstCleared && secondCleared;
  }

  @Override
  public boolean isEquivalentTo(Request other) {
    if (!(other instanceof CombinedState)) {
      return false;
    }

    CombinedState otherState = (CombinedState)other;
    // Equivalence is checked pairwise: first against the other's first, and second against the
    // other's second.
    return this.first.isEquivalentTo(otherState.first) && this.second.isEquivalentTo(otherState.second);
  }

  @Override
  public boolean canSetResult(Request req) {
    synchronized (lock) {
      // With no parent the answer rests only on the child check. Otherwise the parent must first
      // allow it for this combined request.
      boolean readyForQueuing = parent != null ? parent.canSetResult(this) : true;
      return readyForQueuing && matches(req);
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request req) {
    synchronized (lock) {
      boolean readyForQueuing = parent != null ? parent.canNotifyStatusChanged(this) : true;
      return readyForQueuing && matches(req);
    }
  }

  @Override
  public boolean canNotifyCleared(Request req) {
    synchronized (lock) {
      boolean readyForQueuing = parent != null ? parent.canNotifyCleared(this) : true;
      return readyForQueuing && matches(req);
    }
  }

  /**
   * Before first fails, only first qualifies. For example, while firstStatus is RUNNING,
   * matches(second) is false; after onRequestFailed(first) it becomes true.
   */
  private boolean matches(Request request) {
    return request.equals(first)
        || (firstStatus == RequestCoordinator.RequestState.FAILED && request.equals(second));
  }

  @Override
  public boolean isAnyResultSet() {
    synchronized (lock) {
      return first.isAnyResultSet() || second.isAnyResultSet();
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (lock) {
      // A success from either child is reported upward as success of this combined request.
      if (request.equals(first)) {
        firstStatus = RequestCoordinator.RequestState.SUCCESS;
      } else if (request.equals(second)) {
        secondStatus = RequestCoordinator.RequestState.SUCCESS;
      }
      if (parent != null) {
        parent.onRequestSuccess(this);
      }
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (lock) {
      // Only a failure of second is passed to the parent. A failure from first, or from any
      // request other than second, is absorbed and triggers the fallback instead.
      if (request.equals(second)) {
        secondStatus = RequestCoordinator.RequestState.FAILED;
        if (parent != null) {
          parent.onRequestFailed(this);
        }
      } else {
        firstStatus = RequestCoordinator.RequestState.FAILED;
        // This keeps second from being begun twice if first reports failure more than once.
        if (secondStatus != RequestCoordinator.RequestState.RUNNING) {
          secondStatus = RequestCoordinator.RequestState.RUNNING;
          second.begin();
        }
      }
    }
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (lock) {
      return parent != null ? parent.getRoot() : this;
    }
  }
}
