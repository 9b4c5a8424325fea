package lc;

import com.android.javax.wireless.messaging.MessageConnectionImpl;

import h.SmsEntry;
import h.SmsListener;

/**
 * Reads the app's SMS message connection on its own thread: it waits on the connection's lock
 * until a message is queued, then hands each queued message to {@link #onMessage(SmsEntry)} in
 * order. The SMS receiver starts the thread once and sets {@link #connection}.
 */
public abstract class SmsWorker implements SmsListener, Runnable {
    public volatile Thread thread;
    public volatile MessageConnectionImpl connection;

    /** Handles one received message. */
    protected abstract void onMessage(SmsEntry message);

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            SmsEntry next = null;
            Object lock = connection != null ? connection.lock : new MessageConnectionImpl().lock;
            synchronized (lock) {
                if (MessageConnectionImpl.receivedMessages.isEmpty()) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                if (!MessageConnectionImpl.receivedMessages.isEmpty()) {
                    next = MessageConnectionImpl.receivedMessages.remove(0);
                }
            }
            if (next != null) {
                onMessage(next);
            }
        }
    }
}
