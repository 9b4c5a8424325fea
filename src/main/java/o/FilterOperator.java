/*
 * Passes on only the source items for which the predicate returns true. call wraps each downstream
 * subscriber in a FilterSubscriber, adds it to the child's subscriptions and subscribes it to the
 * source. Both share one producer, so the child's requests go straight to the source.
 */
package o;

public final class FilterOperator<T>
  implements Observable.OnSubscribe<T>
{
  private Observable<T> source;
  private Func1<? super T, Boolean> predicate;
  
  public FilterOperator(Observable<T> source, Func1<? super T, Boolean> predicate)
  {
    this.source = source;
    this.predicate = predicate;
  }

  static final class FilterSubscriber<T> extends Subscriber<T>
  {
    private boolean done;
    private Subscriber<? super T> child;
    private Func1<? super T, Boolean> predicate;

    public FilterSubscriber(Subscriber<? super T> child, Func1<? super T, Boolean> predicate)
    {
      this.child = child;
      this.predicate = predicate;

      // Starts with zero demand of its own, leaving demand to the child through the shared
      // producer.
      request(0L);
    }

    @Override
    public final void onCompleted()
    {
      if (this.done) {
        return;
      }

      this.child.onCompleted();
    }

    @Override
    public final void onError(Throwable error)
    {
      if (this.done) {
        // Once an error has been delivered, later errors go to ErrorReporter instead of the child.
        ErrorReporter.report(error);
      }
      else {
    	this.done = true;
        this.child.onError(error);
      }
    }

    @Override
    public final void onNext(T value)
    {
      boolean accepted;
      try {
        accepted = predicate.call(value).booleanValue();
      } catch (Throwable ex) {
        // Fatal throwables are rethrown. Others unsubscribe from the source and reach the child as
        // an error that carries the failing value.
        Exceptions.throwIfFatal(ex);
        unsubscribe();
        onError(OnErrorThrowable.addValueAsLastCause(ex, value));
        return;
      }
      if (!accepted) {
    	  // A dropped item used up one unit of the child's demand, so one more is requested to
    	  // replace it.
    	  request(1L);
      }
      else {
    	child.onNext(value);
      }
    }

    @Override
    public final void setProducer(Producer producer)
    {
      super.setProducer(producer);
      this.child.setProducer(producer);
    }
  }

  @Override
  public final void call(Subscriber<? super T> child){
	FilterSubscriber filterSubscriber = new FilterSubscriber(child, predicate);
	child.subscriptions.add(filterSubscriber); 
	source.unsafeSubscribe(filterSubscriber);
  }
}
