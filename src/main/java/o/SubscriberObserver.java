/*
 * Listener given to a submitted request. It relays the request's result or error to the bridge of
 * the one subscriber it was created for, and lets ErrorHandler.checkFatal see any throwable before
 * deliverError does.
 */
package o;

final class SubscriberObserver implements RequestListener {
    private SubscribeAction action;
    private RequestBridge subscriber;

    SubscriberObserver(SubscribeAction subscribeAction, RequestBridge subscriber) {
        this.action = subscribeAction;
        this.subscriber = subscriber;
    }

    @Override // o.RequestListener
    public final void onResult(PendingRequest request, BinderHolder result) {
        this.subscriber.deliverResult(result);
    }

    @Override // o.RequestListener
    public final void onError(PendingRequest request, Throwable th) {
        ErrorHandler.checkFatal(th);
        this.subscriber.deliverError(th);
    }
}
