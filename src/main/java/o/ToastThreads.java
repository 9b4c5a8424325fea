package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * For its caller (ToastHelper.handler): the thread that toasts are built
 * and shown on. It prepares its own looper and hands the Handler of that looper to whoever waits
 * on its queue, then runs the looper.
 */
public final class ToastThreads {

    private ToastThreads() {
    }

    public static final class LooperThread extends Thread {
        /** Receives the thread's Handler once its looper is ready. */
        public final BlockingQueue<Handler> queue = new ArrayBlockingQueue<>(1);

        public LooperThread() {
            super("toast-looper");
            setDaemon(true);
        }

        @Override
        public void run() {
            Looper.prepare();
            queue.offer(new Handler(Looper.myLooper()));
            Looper.loop();
        }
    }
}
