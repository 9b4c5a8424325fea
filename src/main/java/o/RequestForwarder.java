/*
 * Carries downstream requests from the subscriber to the FlatMapSubscriber's ProducerArbiter.
 * FlatMapOperator.call installs it as the subscriber's producer.
 */
package o;

final class RequestForwarder implements Producer {
    private FlatMapOperator.FlatMapSubscriber flatMapSubscriber;
    private FlatMapOperator operator;

    RequestForwarder(FlatMapOperator operator, FlatMapOperator.FlatMapSubscriber flatMapSubscriber) {
        this.operator = operator;
        this.flatMapSubscriber = flatMapSubscriber;
    }

    @Override
    public final void request(long n) {
        FlatMapOperator.FlatMapSubscriber flatMapSubscriber = this.flatMapSubscriber;
        // Positive amounts pass straight to the arbiter, zero is ignored, and negative amounts
        // throw IllegalArgumentException.
        if (n > 0) {
            flatMapSubscriber.producerArbiter.request(n);
        } else if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was " + n);
        }
    }
}
