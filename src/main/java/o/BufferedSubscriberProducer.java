/*
 * Forwards downstream demand to a BufferSubscriber. A positive n is added to its requested counter
 * and starts a drain on its worker if none is running; n of 0 or less is ignored.
 */
package o;

final class BufferedSubscriberProducer implements Producer {

	private BufferOperator.BufferSubscriber subscriber;

	BufferedSubscriberProducer(BufferOperator.BufferSubscriber subscriber) {
		this.subscriber = subscriber;
	}

	@Override
	public final void request(long n) {

		if (n > 0) {

			BackpressureHelper.addRequested(subscriber.requested, n);

			BufferOperator.BufferSubscriber s = subscriber;

			if (s.wip.getAndIncrement() == 0)
				s.worker.schedule(s);
		}
	}
}
