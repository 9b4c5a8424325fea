/*
 * Runs a copy of a Call synchronously on each subscription and hands the Response or the error to
 * a CallArbiter. The arbiter is registered as both the subscriber's producer and one of its
 * subscriptions.
 */
package o;

final class SourceCall<T> implements Observable.OnSubscribe{

	private final Call<T> source;
	
	SourceCall(Call<T> source){
		
		this.source=source;
	}
	
	@Override public final void call(Object t){
		Subscriber<? super T> ra=(Subscriber<? super T>)t;
		
		// Each subscription executes its own copy rather than the shared source call.
		Call<T> tmp=source.copy();
		
		CallArbiter<T> p=new CallArbiter<T>(tmp,ra);
		
		ra.subscriptions.add(p);
		ra.setProducer(p);
		
		Response<T> rx;
		try{
			rx=tmp.execute();
		} catch(Throwable e){
			// Fatal errors are rethrown; all others are passed to the arbiter.
			ErrorHandler.throwIfFatal(e);
			p.emitError(e);
			
			return;
		}		
		
		p.emitResponse(rx);
	}
}
