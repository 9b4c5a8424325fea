/*
 * Lets exactly one element through: each wrapped subscriber asks upstream for two elements so that
 * a second one can be detected. A lone element is handed downstream on completion through a
 * SingleProducer, an empty sequence gives NoSuchElementException, and a second element gives
 * IllegalArgumentException followed by unsubscribing. After that error, later elements and
 * completion are ignored and later errors go to ErrorReporter.
 */
package o;

import java.util.NoSuchElementException;

public final class SingleOperator<T> implements Stream.Operator {
    private final T defaultValue;
    private final boolean hasDefault;

    static final class SingleSubscriber<T> extends Subscriber<T> {
        private final T defaultValue;
        private final boolean hasDefault;
        private final Subscriber<? super T> downstream;
        private boolean hasValue;
        private boolean tooMany;
        private T value;

        SingleSubscriber(Subscriber<? super T> downstream, boolean hasDefault, T defaultValue) {
            this.downstream = downstream;
            this.hasDefault = hasDefault;
            this.defaultValue = defaultValue;
            // Two rather than one, so a second element actually arrives and can be rejected.
            request(2L);
        }

        @Override
        public final void onCompleted() {
            // After a too-many error, completion is dropped so downstream gets no second terminal
            // event.
            if (!this.tooMany) {
                if (this.hasValue) {
                    this.downstream.setProducer(new SingleProducer(this.downstream, this.value));
                } else if (this.hasDefault) {
                    this.downstream.setProducer(new SingleProducer(this.downstream, this.defaultValue));
                } else {
                    this.downstream.onError(new NoSuchElementException("Sequence contains no elements"));
                }
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.tooMany) {
                if (this.hasValue) {
                    this.tooMany = true;
                    this.downstream.onError(new IllegalArgumentException("Sequence contains too many elements"));
                    unsubscribe();
                    return;
                }
                this.value = t;
                this.hasValue = true;
            }
        }

        @Override
        public final void onError(Throwable th) {
            // Downstream already received the too-many error, so a later error is reported
            // elsewhere instead.
            if (this.tooMany) {
                ErrorReporter.report(th);
            } else {
                this.downstream.onError(th);
            }
        }
    }

    static final class Holder {
        /**
         * Created on first use of instance(), since the JVM initialises Holder only when it is
         * first touched, and shared by all callers through an unchecked cast.
         */
        static final SingleOperator<?> instance = new SingleOperator<>();
    }

    public static <T> SingleOperator<T> instance() {
        return (SingleOperator<T>) Holder.instance;
    }

    SingleOperator() {
        this(null);
    }

    private SingleOperator(T defaultValue) {
        this.hasDefault = false;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call(Object obj) {
        // Adds the new subscriber to the downstream's subscriptions, tying its unsubscription to
        // the downstream's.
        SingleSubscriber singleSubscriber = new SingleSubscriber((Subscriber) obj, this.hasDefault, this.defaultValue);
        ((Subscriber) obj).subscriptions.add(singleSubscriber);
        return singleSubscriber;
    }
}
