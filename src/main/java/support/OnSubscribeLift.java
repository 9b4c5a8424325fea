/*
 * call takes the downstream subscriber, wraps it with the operator in LiftedSubscriber, and
 * subscribes that wrapper to the source. A done flag in the wrapper lets at most one
 * RemoteActionCompatParcelizer or read call through to the child, and no values after it. Each
 * throwable from the operator is passed to ErrorHandler.asBinder and ends in a read on the child.
 */
package support;

import java.util.Arrays;

/**
 * Subscribes to the source and passes every event to the given callbacks before the downstream subscriber.
 */
public final class OnSubscribeLift<T> implements performSave.asInterface {
    private final canBeSaved<? super T> operator;
    private final performSave<T> source;

    public final void call(Object object) {
        registerProvider<T> subscriber = (registerProvider<T>) object;
        this.source.RemoteActionCompatParcelizer(
                new LiftedSubscriber<T>(subscriber, this.operator));
    }

    public OnSubscribeLift(performSave<T> source, canBeSaved<? super T> operator) {
        this.source = source;
        this.operator = operator;
    }

    static final class LiftedSubscriber<T> extends registerProvider<T> {
        private final registerProvider<? super T> child;
        private final canBeSaved<? super T> operator;
        /**
         * Once set, values and RemoteActionCompatParcelizer calls are ignored, and a further read
         * goes to ErrorReporter.
         */
        private boolean done;

        LiftedSubscriber(registerProvider<? super T> child, canBeSaved<? super T> operator) {
            super(child);
            this.child = child;
            this.operator = operator;
        }

        public final void RemoteActionCompatParcelizer() {
            if (this.done) {
                return;
            }

            try {
                this.operator.RemoteActionCompatParcelizer();
            }
            catch (Throwable throwable) {
                ErrorHandler.asBinder(throwable);
                this.read(throwable);
                return;
            }

            this.done = true;
            this.child.RemoteActionCompatParcelizer();
        }

        public final void read(Throwable throwable) {
            if (this.done) {
                ErrorReporter.asInterface(throwable);
                return;
            }

            // Set before the operator runs, so a read made from inside the operator goes to
            // ErrorReporter.
            this.done = true;
            try {
                this.operator.read(throwable);
            }
            catch (Throwable error) {
                ErrorHandler.asBinder(error);
                registerProvider<? super T> target = this.child;
                // The child gets one Throwable built from the list of both throwables, with the
                // original first.
                target.read((new LazySaveableStateHolder$SaveableStateProvider$1$invoke$$inlined$onDispose$1(Arrays.asList(throwable, error))));
                return;
            }
            this.child.read(throwable);
        }

        public final void asInterface(T t) {
            if (this.done) {
                return;
            }

            try {
                this.operator.asInterface(t);
            }
            catch (Throwable throwable) {
                ErrorHandler.asBinder(throwable);
                // ErrorWrapper.asBinder pairs the failure with the value; read then sets done, so
                // the child never gets this value.
                this.read(ErrorWrapper.asBinder(throwable, t));
                return;
            }
            this.child.asInterface(t);
        }
    }
}
