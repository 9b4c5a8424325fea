/*
 * Adapts a source of BinderHolder values into a source of Outcome values. Each subscriber is
 * wrapped in a MappedCallback, which delivers every value as a success Outcome. It turns an
 * upstream error into a failure Outcome followed by completion, so on that path the subscriber
 * receives no onError unless delivering the failure itself throws.
 */
package core;

final class PrefetchCallback<T> implements EventStream.Source {
    private final EventStream.Source<BinderHolder<T>> delegate;

    @Override
    public void call(Object subscriber) {
        // Each subscription gets its own wrapper around that subscriber before subscribing to the
        // delegate source.
        MappedCallback mapped = (MappedCallback) new MappedCallback((EventReceiver) subscriber);
        delegate.call(mapped);
    }

    PrefetchCallback(EventStream.Source<BinderHolder<T>> source) {
        delegate = source;
    }

    static final class MappedCallback<R> extends EventReceiver {
        private final EventReceiver<? super Outcome<R>> delegate;

        @Override
        public void onValue(Object value) {
            Outcome outcome = Outcome.success((BinderHolder) value);
            delegate.onValue(outcome);
        }

        MappedCallback(EventReceiver receiver) {
            super(receiver);
            delegate = receiver;
        }

        @Override
        public void onComplete() {
            delegate.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            try {
                // Delivers the error as an ordinary value, so the subscriber sees a failure
                // Outcome and then onComplete.
                delegate.onValue(Outcome.failure(error));
            } catch (Throwable deliveryError) {
                // If delivering the failure throws, that throwable goes to onError instead. Errors
                // thrown by the handler itself are reported rather than propagated, except fatal
                // ones passed to rethrowIfFatal.
                try {
                    delegate.onError(deliveryError);
                } catch (ValueDeliveryException e) {
                    ErrorReporting.getInstance().report();
                } catch (ErrorDeliveryException e) {
                    ErrorReporting.getInstance().report();
                } catch (MissingErrorHandlerException e) {
                    ErrorReporting.getInstance().report();
                } catch (Throwable handlerError) {
                    ErrorHandler.rethrowIfFatal(handlerError);
                    new CombinedException(new Throwable[]{deliveryError, handlerError});
                    ErrorReporting.getInstance().report();
                }
                // Returning here skips onComplete after a failed delivery.
                return;
            }
            delegate.onComplete();
        }
    }
}
