package o;

import android.widget.Toast;

/**
 * Written for the build from its caller (CardSuperActivity, after a card scan): shows the given toast
 * for the given duration (0 short, otherwise long) when the main thread runs it.
 */
public final class ToastDisplayRunnable implements Runnable {
    private final int duration;
    private final Toast toast;

    public ToastDisplayRunnable(int duration, Toast toast) {
        this.duration = duration;
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.setDuration(duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.show();
    }
}
