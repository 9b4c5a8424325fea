/*
 * For each subscriber, runs a fresh copy of the source request and routes its result or error to
 * that subscriber through a bridge registered in the subscriber's subscriptions.
 */
package o;

final class SubscribeAction<T> implements AsyncSources.SubscribeHandler {
    private final PendingRequest<T> source;

    SubscribeAction(PendingRequest<T> source) {
        this.source = source;
    }

    @Override
    public final void call(Object obj) {
        ResultSubscriber target = (ResultSubscriber) obj;
        PendingRequest<T> request = this.source.copy();
        RequestBridge bridge = new RequestBridge<>(request, target);
        target.subscriptions.add(bridge);
        target.attach(bridge);
        request.submit(new SubscriberObserver(this, bridge));
    }
}
