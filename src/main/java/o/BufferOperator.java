/*
 * Moves an upstream sequence onto a scheduler worker. call wraps the downstream subscriber in a
 * BufferSubscriber, which queues values in a bounded queue, requests from upstream in batches, and
 * drains them to the child on the worker. Downstream demand reaches the shared requested counter
 * through a BufferedSubscriberProducer. Each signal increments wip, so only one drain runs at a
 * time. Trampoline and immediate schedulers bypass all this and get the child back unchanged.
 */
package o;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

public final class BufferOperator<T> implements Functions.Transformer {

	private final boolean delayError;
	private final Scheduler scheduler;
	private final int bufferSize;

	public BufferOperator(Scheduler scheduler, boolean delayError, int bufferSize) {
		this.scheduler = scheduler;
		this.delayError = delayError;
		this.bufferSize = bufferSize <= 0 ? BufferDefaults.DEFAULT_BUFFER_SIZE : bufferSize;
	}

	/**
	 * The worker and the BufferSubscriber are both registered in the child's subscriptions.
	 * Unsubscribing the child therefore cancels pending drains and makes the BufferSubscriber
	 * ignore further signals.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final Object call(Object o) {

		Subscriber child = (Subscriber)o;

		if (scheduler instanceof TrampolineScheduler || scheduler instanceof ImmediateScheduler)
			return child;

		BufferSubscriber<T> bufferSubscriber = new BufferSubscriber<T>(scheduler, child, delayError, bufferSize);
		bufferSubscriber.child.setProducer(new BufferedSubscriberProducer(bufferSubscriber));
		bufferSubscriber.child.subscriptions.add(bufferSubscriber.worker);
		bufferSubscriber.child.subscriptions.add(bufferSubscriber);

		return bufferSubscriber;
	}

	static final class BufferSubscriber<T> extends Subscriber<T> implements Action0 {

		final AtomicLong requested = new AtomicLong();
		final Subscriber<? super T> child;
		final Scheduler.Worker worker;
		/**
		 * The caller that raises this from 0 schedules the drain. Later callers only add to the
		 * count, which the running drain must work off before it exits.
		 */
		final AtomicLong wip = new AtomicLong();

		private Queue<Object> queue;
		private boolean delayError;
		private int limit;
		private long emitted;
		private volatile boolean done;
		private Throwable error;

		public BufferSubscriber(Scheduler scheduler, Subscriber<? super T> child, boolean delayError, int bufferSize) {
			this.child = child;
			this.worker = scheduler.createWorker();
			this.delayError = delayError;

			bufferSize = bufferSize <= 0 ? BufferDefaults.DEFAULT_BUFFER_SIZE : bufferSize;
			// Request more once three quarters of the buffer has been emitted.
			limit = bufferSize - (bufferSize >> 2);

			if (PlatformCheck.isUnsafe()) {
				queue = new SpscQueue(bufferSize);
			} else {
				queue = new MpscQueue(bufferSize);
			}

			// Prefetches a full buffer. With bufferSize 128 the limit is 128 - 32 = 96, so each 96
			// emissions trigger a request for 96 more.
			request(bufferSize);
		}

		@Override
		public final void call() {

			long emitted = this.emitted;
			Queue<Object> queue = this.queue;
			Subscriber<? super T> child = this.child;
			// missed starts at 1 to cancel this drain's own wip increment. The loop repeats while
			// signals arrived during a pass.
			long missed = 1L;

			for (; ; ) {

				long requests = requested.get();

				while (requests != emitted) {

					// done is read before polling. If it was already set and poll then finds
					// nothing, no later item can exist, so termination is never signalled while
					// values remain.
					boolean d = done;
					Object v = queue.poll();
					boolean empty = v == null;

					if (checkTerminated(d, empty, child, queue))
						return;

					if (empty)
						break;

					@SuppressWarnings("unchecked")
					T value = (T)Notifications.getValue(v);
					child.onNext(value);

					emitted++;

					if (emitted == limit) {

						// The emitted count is settled against requested and requested again
						// upstream. requests takes the returned value so it stays comparable with
						// emitted once that resets to 0.
						requests = BackpressureHelper.producedCount(requested, emitted);
						request(emitted);
						emitted = 0;
					}
				}

				// Even with demand used up, a terminal signal still goes out: requested 0, done
				// set and an empty queue yields onCompleted without waiting for another request.
				if (requests == emitted) {

					if (checkTerminated(done, queue.isEmpty(), child, queue))
						return;
				}

				this.emitted = emitted;
				missed = wip.addAndGet(-missed);

				if (missed == 0)
					return;
			}
		}

		private boolean checkTerminated(boolean done, boolean empty, Subscriber<? super T> child, Queue<Object> queue) {

			if (child.isUnsubscribed()) {

				queue.clear();

				return true;
			}

			// With delayError, the error or completion waits until the queue is empty. Otherwise
			// an error clears the queue and is delivered at once, while completion still waits for
			// emptiness.
			if (done) {

				if (delayError) {

					if (empty) {

						Throwable error = this.error;

						try {

							if (error != null)
								child.onError(error);
							else
								child.onCompleted();
						} finally {

							// The worker is released in finally, so a child callback that throws
							// does not leave it running.
							worker.unsubscribe();
						}

						return true;
					}
				} else {

					Throwable error = this.error;

					if (error != null) {

						queue.clear();

						try {

							child.onError(error);
						} finally {

							worker.unsubscribe();
						}

						return true;
					} else if (empty) {

						try {

							child.onCompleted();
						} finally {

							worker.unsubscribe();
						}

						return true;
					}
				}
			}

			return false;
		}

		@Override
		public final void onNext(T value) {

			if (isUnsubscribed() || done)
				return;

			// A rejected offer means upstream sent more than was requested. It is routed through
			// the normal error path.
			if (!queue.offer(Notifications.next(value))) {

				onError(new MissingBackpressureException());
				return;
			}

			if (wip.getAndIncrement() == 0)
				worker.schedule(this);
		}

		@Override
		public final void onCompleted() {

			if (isUnsubscribed() || done)
				return;

			done = true;

			if (wip.getAndIncrement() == 0)
				worker.schedule(this);
		}

		@Override
		public final void onError(Throwable throwable) {

			if (isUnsubscribed() || done) {

				ErrorReporter.report(throwable);
				return;
			}

			// error is written before the volatile done, so a drain that reads done also sees the
			// error.
			error = throwable;
			done = true;

			if (wip.getAndIncrement() == 0)
				worker.schedule(this);
		}
	}
}
