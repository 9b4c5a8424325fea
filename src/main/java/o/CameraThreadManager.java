/*
 * Creates one background HandlerThread and a Handler bound to its looper on first use, guarded by
 * the shared lock object. openCount must be positive before startThread will create them.
 */
package o;

import android.os.Handler;
import android.os.HandlerThread;

public final class CameraThreadManager {
    static CameraThreadManager instance;
    public Handler handler;
    HandlerThread thread;
    int openCount = 0;
    public final Object lock = new Object();

    CameraThreadManager() {
    }

    public final void startThread() {
        synchronized (this.lock) {
            if (this.handler == null) {
                // Once the handler exists, later calls do nothing. With no opens recorded, the
                // call fails instead of creating a thread.
                if (this.openCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                HandlerThread handlerThread = new HandlerThread("CameraThread");
                this.thread = handlerThread;
                handlerThread.start();
                this.handler = new Handler(this.thread.getLooper());
            }
        }
    }
}
