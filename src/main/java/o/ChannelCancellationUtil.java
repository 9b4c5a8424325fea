/*
 * Cancels a receive channel once its consumer is done, turning any failure into the
 * CancellationException that cancel accepts.
 */
package o;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelCancellationUtil {

    public static final void cancelConsumed(ReceiveChannel<?> channel, Throwable cause){
        CancellationException cause1 = null;

        // A null cause cancels with null, and a CancellationException passes through unchanged.
        // Any other throwable, such as an IOException, is wrapped in a new CancellationException
        // as its cause.
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cause1 = (CancellationException) cause;
            }

            if (cause1 == null) {
                cause1 = new CancellationException("Channel was consumed, consumer had failed");
                cause1.initCause(cause);
            }
        }

        channel.cancel(cause1);

    }

}
