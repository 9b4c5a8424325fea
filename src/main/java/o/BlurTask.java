package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * For its callers (support.ShaparakCardAdapter, o.BlurImageCallback): one
 * background blur of a bitmap with the given options; the result goes to the callback on the main
 * thread. The work runs on {@link #executor} (through BlurTaskRunnable).
 */
public final class BlurTask {

    /** Hears the blurred bitmap (null when the bitmap was too small to blur). */
    public interface Callback {
        void onBitmapReady(Bitmap bitmap);
    }

    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final WeakReference<Context> contextRef;
    private final Bitmap bitmap;
    private final BlurOptions options;
    private final Callback callback;

    public BlurTask(Context context, Bitmap bitmap, BlurOptions options, Callback callback) {
        this.contextRef = new WeakReference<>(context);
        this.bitmap = bitmap;
        this.options = options;
        this.callback = callback;
    }

    /** Blurs on the calling thread and posts the result to the callback; nothing when the context is gone. */
    void run() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        Bitmap blurred = BitmapBlur.blur(context, bitmap, options);
        if (callback != null) {
            mainHandler.post(() -> callback.onBitmapReady(blurred));
        }
    }
}
