/*
 * Task that closes its channel when it ends. Completion closes it with a null cause. Cancellation
 * closes it with the cause and reports that cause only if close returns false and handled is
 * false.
 */
package common;

public final class ProducerTask<E> extends ChannelTask implements ElementProducer<E> {
    public ProducerTask(TaskContext context, ElementChannel channel) {
        super(context, channel);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        if (getChannel().close(cause) || handled) {
            return;
        }
        ErrorReporting.report(getContext(), cause);
    }

    @Override
    public final void onCompleted(Object value) {
        ((ClosableChannel) getChannel()).close(null);
    }
}
