/*
 * Emits the elements of an Iterable to an RxJava subscriber while honouring backpressure. call()
 * gets a fresh iterator, completes at once if it is empty, and otherwise installs an
 * IteratorSubscription as the producer. Each request(n) then pulls elements from that iterator.
 * The AtomicLong value of IteratorSubscription holds the outstanding request count, and
 * Long.MAX_VALUE marks the unbounded path.
 */
package o;
import rx.Observable;
import rx.Producer;
import rx.Subscriber;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class IterableSource<T> implements Observable.OnSubscribe {
	
	private Iterable<? extends T> source;
	
	public IterableSource(Iterable<? extends T> source){
		if (source==null)
			throw new NullPointerException("iterable must not be null");
		
		this.source=source;
	}

	@Override public final void call(Object subscriber){
		Subscriber<? super T> ra= (Subscriber<? super T>)subscriber;
		
		Iterator<? extends T> it;
		boolean b;
		// hasNext is probed before any producer is set. An empty iterable then completes at once,
		// and errors from iterator() or hasNext() reach onError instead of the caller.
		try{
			it=source.iterator();
			b=it.hasNext();
		} catch(Throwable t){
			// throwIfFatal rethrows errors that RxJava treats as fatal. All others are delivered
			// through onError.
			rx.exceptions.Exceptions.throwIfFatal(t);
			ra.onError(t);
			return;
		}

		if (ra.isUnsubscribed())
			return;
		
		if (!b){
			ra.onCompleted();
			return;
		}
		
		ra.setProducer(new IteratorSubscription<T>(ra,it));
	}
	
	static final class IteratorSubscription<T> extends AtomicLong implements Producer {
		
		private final Subscriber<? super T> subscriber;
		private final Iterator<? extends T> iterator;
		
		IteratorSubscription(Subscriber<? super T> subscriber,Iterator<? extends T> iterator){
			this.subscriber=subscriber;
			this.iterator=iterator;
		}

		@Override public final void request(long n){
			// Once the unbounded path has been taken, further requests are ignored.
			if (get()==Long.MAX_VALUE)
				return;
			
			// compareAndSet from 0 allows the unbounded path only when no bounded request is
			// outstanding or being emitted.
			if (n==Long.MAX_VALUE&&compareAndSet(0,Long.MAX_VALUE)){
				Subscriber<? super T> ra=subscriber;
				Iterator<? extends T> it=iterator;
				
				while (!ra.isUnsubscribed()){
					T t;
					try{
						t=it.next();
					} catch(Throwable th){
						rx.exceptions.Exceptions.throwIfFatal(th);
						ra.onError(th);
						return;
					}
					
					ra.onNext(t);
					if (ra.isUnsubscribed())
						return;
					
					boolean b;
					try{
						b=it.hasNext();
					} catch(Throwable th){
						rx.exceptions.Exceptions.throwIfFatal(th);
						ra.onError(th);
						return;
					}
					
					// hasNext is checked after each onNext, so completion is signalled right after
					// the last element without waiting for another request.
					if (!b){
						if (!ra.isUnsubscribed()){
							ra.onCompleted();
						}
						
						return;
					}
				}
				return;
			}
			
			if (n>0){
				// getAndAddRequest returns the previous count, and only the caller that raises it
				// from 0 runs the emission loop. For example, request(2) while idle gets r=0 and
				// emits 2; a concurrent request(3) gets r=2 and only adds to the count.
				long r=rx.internal.operators.BackpressureUtils.getAndAddRequest(this,n);
				if (r==0){
					Subscriber<? super T> ra=subscriber;
					Iterator<? extends T> it=iterator;

					long e=0;
					do{
						while (n!=e){
							if (ra.isUnsubscribed())
								return;

							T t;
							try{
								t=it.next();
							} catch(Throwable th){
								rx.exceptions.Exceptions.throwIfFatal(th);
								ra.onError(th);
								return;
							}
							ra.onNext(t);
							if (ra.isUnsubscribed())
								return;

							boolean b;
							try{
								b=it.hasNext();
							} catch(Throwable th){
								rx.exceptions.Exceptions.throwIfFatal(th);
								ra.onError(th);
								return;
							}

							if (!b){
								if (!ra.isUnsubscribed()){
									ra.onCompleted();
								}

								return;
							}

							e++;
						}

						// After emitting e elements the count is read again. If no new requests
						// arrived, produced subtracts e and the loop exits once the count reaches
						// 0. Otherwise emission continues up to the new total.
						n=get();
						if (n==e){
							n=rx.internal.operators.BackpressureUtils.produced(this,e);
							if (n==0)
								return;
							e=0;
						}
					} while (true);
				}
			}
		}
	}
}
