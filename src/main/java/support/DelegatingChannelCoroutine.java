/*
 * A coroutine job that is also a message channel, forwarding every send, receive, iteration and
 * close call to a wrapped channel. Cancelling the job cancels the wrapped channel with the same
 * converted exception and then cancels the coroutine, so the channel and the job stop together.
 */
package support;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public class DelegatingChannelCoroutine<E> extends CoroutineJob<UnitResult> implements MessageChannel<E> {
    /**
     * Every operation is forwarded to this channel; it is fixed at construction and exposed to
     * subclasses through getChannel.
     */
    private final MessageChannel<E> channel;

    public DelegatingChannelCoroutine(ParentContext parentJob, MessageChannel<E> _channel) {
        super(parentJob, true, true);
        this.channel = _channel;
    }

    protected final MessageChannel<E> getChannel() {
        return channel;
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Returns early when the job is already cancelled, so this path cancels the channel at
        // most once.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced by a JobCancelledException built from this job's cancellation
        // message and pointing back at this job.
        if (cause == null) {
            CancellableJob needed = (CancellableJob) this;
            CancellationException connected = new JobCancelledException(CancellableJob.cancellationMessage(needed), null, (JobHandle) needed);
            cause = connected;
        }

        // The channel and the coroutine receive the same converted exception, and the channel is
        // cancelled first.
        CancellationException converted = CancellableJob.toCancellationException((CancellableJob) this, (Throwable) cause, null);
        channel.cancel(converted);
        cancelCoroutine((Throwable) converted);
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        // Unlike cancel, this path has no already-cancelled check and always uses the cause it is
        // given.
        CancellationException connected = CancellableJob.toCancellationException((CancellableJob) this, cause, null);
        channel.cancel(connected);
        cancelCoroutine((Throwable) connected);
    }

    @Override
    public final Object receive(Continuation<? super E> continuation) {
        // Receive, send and query calls return whatever the wrapped channel returns, so both
        // suspension and results come from it.
        return channel.receive(continuation);
    }

    @Override
    public final Object receiveCatching(Continuation<? super ReceiveResult<? extends E>> continuation) {
        Object value = channel.receiveCatching(continuation);
        return value;
    }

    @Override
    public final Object tryReceive() {
        return channel.tryReceive();
    }

    @Override
    public final ChannelElementIterator<E> iterator() {
        return channel.iterator();
    }

    @Override
    public boolean close(Throwable cause) {
        return channel.close(cause);
    }

    @Override
    public SendSelectClause<E, SendChannelHandle<E>> getOnSend() {
        return channel.getOnSend();
    }

    @Override
    public void invokeOnClose(UnaryCallback<? super Throwable, UnitResult> handler) {
        channel.invokeOnClose(handler);
    }

    @Override
    public boolean isClosedForSend() {
        return channel.isClosedForSend();
    }

    @Override
    public boolean offer(E element) {
        return channel.offer(element);
    }

    @Override
    public Object send(E element, Continuation<? super UnitResult> continuation) {
        return channel.send(element, continuation);
    }

    @Override
    public Object trySend_JP2dKIU(E element) {
        return channel.trySend_JP2dKIU(element);
    }
}
