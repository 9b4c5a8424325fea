/*
 * Maps each item of a source publisher to an inner publisher and forwards the inner items to one
 * subscriber, one inner source at a time and in source order. call wraps the subscriber, builds a
 * FlatMapSubscriber, and attaches it and its SerialSubscription to the subscriber. It then
 * installs a RequestForwarder so downstream demand reaches the shared ProducerArbiter, and only
 * after that subscribes to the source. FlatMapSubscriber queues outer items. Its drain loop, run
 * by one thread at a time, maps the next item only while no inner source is active.
 * InnerSubscriber and ScalarProducer report back through innerCompleted, which clears active and
 * drains again. With bufferSize 0, the first error ends the stream at once.
 */
package o;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapOperator<T, R> implements Publisher.OnSubscribe {

    private Publisher<? extends T> source;
    private Mapper<? super T, ? extends Publisher<? extends R>> mapper;
    private int maxConcurrent;
    private int bufferSize;

    @Override
    public final void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        SerializedSubscriber s = new SerializedSubscriber(subscriber);
        FlatMapSubscriber flatMapSub = new FlatMapSubscriber(s, mapper, maxConcurrent, bufferSize);
        subscriber.subscriptions.add(flatMapSub);
        SerialSubscription serial = flatMapSub.serial;
        subscriber.subscriptions.add(serial);
        subscriber.setProducer(new RequestForwarder(this, flatMapSub));
        // If the subscriber cancelled while being set up, the source is never subscribed.
        if (!subscriber.isUnsubscribed())
            source.subscribe(flatMapSub);
    }

    public FlatMapOperator(Publisher<? extends T> source, Mapper<? super T, ? extends Publisher<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
        // maxConcurrent sizes both the outer queue and the first outer request. A bufferSize of 0
        // selects the immediate-error paths in the onError methods.
        this.maxConcurrent = 2;
        this.bufferSize = 0;
    }

    /**
     * Emits one already-known mapped value when the arbiter passes on positive demand, then
     * reports one produced item through innerCompleted.
     */
    static final class ScalarProducer<T, R>
            implements Producer {
        private boolean done;
        private R value;
        private FlatMapSubscriber<T, R> parent;

        public ScalarProducer(R value, FlatMapSubscriber<T, R> parent) {
            this.value = value;
            this.parent = parent;
        }

        @Override
        public final void request(long n) {
            // done makes the value go out at most once, even if request is called again. Requests
            // of zero or less emit nothing.
            if (!done && n > 0) {
                done = true;
                FlatMapSubscriber<T, R> parent = this.parent;
                R val = value;
                parent.child.onNext(val);
                parent.innerCompleted(1);
            }
        }
    }

    static final class InnerSubscriber<T, R>
            extends Subscriber<R> {
        /**
         * Counts the items this inner source delivered, so the arbiter can subtract them from
         * outstanding demand when the source ends.
         */
        private long produced;
        private FlatMapSubscriber<T, R> parent;

        public InnerSubscriber(FlatMapSubscriber<T, R> parent) {
            this.parent = parent;
        }

        @Override
        public final void setProducer(Producer producer) {
            // Every inner source's producer goes to the one shared arbiter, so demand not yet met
            // carries over from one inner source to the next.
            this.parent.producerArbiter.setProducer(producer);
        }

        @Override
        public final void onNext(R r) {
            ++this.produced;
            this.parent.child.onNext(r);
        }

        @Override
        public final void onError(Throwable e) {
            FlatMapSubscriber<T, R> p = parent;
            long produced = this.produced;

            // addThrowable fails once the error holder has been terminated, so a late error is
            // only reported and not delivered.
            if (!ExceptionsUtil.addThrowable(p.errors, e)) {
                ErrorReporter.report(e);
                return;
            }

            if (p.bufferSize == 0) {
                Throwable ex = ExceptionsUtil.terminate(p.errors);
                if (!ExceptionsUtil.isTerminated(ex))
                    p.child.onError(ex);
                p.unsubscribe();
            } else {
                if (produced != 0)
                    p.producerArbiter.produced(produced);
                p.active = false;
                p.drain();
            }
        }

        @Override
        public final void onCompleted() {
            parent.innerCompleted(produced);
        }
    }

    static final class FlatMapSubscriber<T, R>
            extends Subscriber<T> {
        final Subscriber<? super R> child;
        private Mapper<? super T, ? extends Publisher<? extends R>> mapper;
        final ProducerArbiter producerArbiter;
        final AtomicReference<Throwable> errors;
        final int bufferSize;
        final SerialSubscription serial;

        /**
         * True from the moment an inner source or scalar is started until innerCompleted or an
         * inner error clears it, and while it is set drain maps nothing new.
         */
        volatile boolean active;
        private volatile boolean done;

        private Queue<Object> queue;
        private AtomicInteger wip;

        @SuppressWarnings("unchecked")
        public FlatMapSubscriber(Subscriber<? super R> child, Mapper<? super T, ? extends Publisher<? extends R>> mapper, int maxConcurrent, int bufferSize) {
            this.child = child;
            this.mapper = mapper;
            this.bufferSize = bufferSize;
            this.producerArbiter = new ProducerArbiter();
            this.wip = new AtomicInteger();
            this.errors = new AtomicReference<Throwable>();
            // The queue capacity equals the first request, so an upstream that sends more than
            // requested makes offer fail and triggers MissingBackpressureException.
            if (UnsafeAccess.isUnsafeAvailable()) {
                queue = new SpscArrayQueue(maxConcurrent);
            } else {
                queue = new SpscLinkedArrayQueue(maxConcurrent);
            }
            this.serial = new SerialSubscription();
            this.request(maxConcurrent);
        }

        @Override
        public final void onNext(T t) {
            if (!queue.offer(NotificationLite.next(t))) {
                this.unsubscribe();
                onError(new MissingBackpressureException());
            } else {
                drain();
            }
        }

        @Override
        public final void onError(Throwable e) {
            // The first error marks the outer stream done. Later errors after termination only go
            // to ErrorReporter.
            if (ExceptionsUtil.addThrowable(errors, e)) {
                done = true;
                if (this.bufferSize == 0) {
                    Throwable ex = ExceptionsUtil.terminate(errors);
                    if (!ExceptionsUtil.isTerminated(ex))
                        this.child.onError(ex);
                    serial.unsubscribe();
                } else {
                    drain();
                }
            } else {
                ErrorReporter.report(e);
            }
        }

        @Override
        public final void onCompleted() {
            done = true;
            drain();
        }

        /**
         * l is the number of items the finished inner source delivered. For example, a
         * ScalarProducer passes 1, so one unit of downstream demand is consumed.
         */
        final void innerCompleted(long l) {
            if (l != 0)
                producerArbiter.produced(l);
            active = false;
            drain();
        }

        final void drain() {
            // Only the thread that raises the work counter from zero runs the loop.
            if (wip.getAndIncrement() != 0)
                return;

            int limit = bufferSize;
            while (!this.child.isUnsubscribed()) {
                if (!active) {
                    // When bufferSize is 1, a recorded error ends the stream here before the next
                    // item is mapped, even if items are still queued.
                    if (limit == 1 && this.errors.get() != null) {
                        Throwable ex = ExceptionsUtil.terminate(errors);
                        if (!ExceptionsUtil.isTerminated(ex))
                            this.child.onError(ex);
                        return;
                    }

                    // done is read before polling. If done is true and the queue is then empty, no
                    // further item can arrive, so completing is correct.
                    boolean d = this.done;

                    Object o = this.queue.poll();
                    boolean empty = o == null;

                    if (d && empty) {
                        Throwable ex = ExceptionsUtil.terminate(errors);
                        if (ex == null)
                            this.child.onCompleted();
                        else if (!ExceptionsUtil.isTerminated(ex))
                            this.child.onError(ex);
                        return;
                    }

                    if (!empty) {
                        Publisher source;
                        try {
                            source = mapper.call((T) NotificationLite.getValue(o));
                        } catch (Throwable e) {
                            ErrorHandler.handle(e);
                            fail(e);
                            return;
                        }

                        if (source == null) {
                            fail(new NullPointerException("The source returned by the mapper was null"));
                            return;
                        }

                        // An empty inner source is skipped. One more outer item is requested and
                        // the loop goes on without touching wip.
                        if (source == Publisher.empty()) {
                            this.request(1L);
                            continue;
                        }


                        // A scalar source is never subscribed. Its value waits in a ScalarProducer
                        // until the arbiter has demand for it.
                        if (source instanceof ScalarSupplier) {
                            ScalarSupplier ss = (ScalarSupplier) source;
                            active = true;
                            producerArbiter.setProducer(new ScalarProducer(ss.value, this));
                        } else {
                            Subscriber innerSub = new InnerSubscriber(this);
                            serial.holder.replace(innerSub);
                            // If the inner subscriber is already unsubscribed after being placed
                            // in the serial holder, the loop stops before subscribing to the inner
                            // source.
                            if (innerSub.isUnsubscribed()) {
                                return;
                            }
                            active = true;
                            source.subscribe(innerSub);
                        }
                        // Each started inner source frees a queue slot, so exactly one more outer
                        // item is requested to refill it.
                        this.request(1L);
                    }

                }

                // If more drain calls arrived during this pass, the counter stays above zero and
                // the loop runs again to pick up their work.
                if (wip.decrementAndGet() == 0) {
                    break;
                }
            }
        }

        /**
         * Unsubscribes first, then sends the error downstream at most once through the shared
         * error holder, and reports it instead if that holder was already terminated.
         */
        private void fail(Throwable e) {
            unsubscribe();
            if (ExceptionsUtil.addThrowable(errors, e)) {
                Throwable ex = ExceptionsUtil.terminate(errors);
                if (!ExceptionsUtil.isTerminated(ex))
                    this.child.onError(ex);
            } else {
                ErrorReporter.report(e);
            }
        }
    }

}
