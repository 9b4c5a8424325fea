/*
 * Calls onRepeat when a touch goes down and once more 150 ms after it lifts, unless a cancel
 * arrives first. pressed and the pending release runnable carry state between events, and every
 * event returns false, so it is never consumed.
 */
package o;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import org.belrotro.vectorelements.Marker;

public abstract class RepeatTouchListener implements View.OnTouchListener {
    /**
     * A Handler built without arguments posts to the looper of the thread that constructs the
     * listener.
     */
    final Handler handler = new Handler();
    final View view;
    final Runnable releaseRunnable;
    boolean pressed = false;
    Marker marker;

    public RepeatTouchListener(final View view) {
        // Runs shortly after release; fires again unless the touch was cancelled meanwhile.
        releaseRunnable = () -> {
            boolean c = false;
            if (pressed) {
                pressed = false;
                handler.removeCallbacks(RepeatTouchListener.this.releaseRunnable);
                c = true;
            }
            if (c) {
                onRepeat(marker);
            }
        };
        this.view = view;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                handler.removeCallbacks(releaseRunnable);
                onRepeat(marker);
            // ACTION_DOWN falls through to here only to return false.
            case MotionEvent.ACTION_MOVE:
                return false;
            case MotionEvent.ACTION_CANCEL:
                if (pressed) {
                    pressed = false;
                    handler.removeCallbacks(releaseRunnable);
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A new down before the 150 ms pass removes this pending call and fires onRepeat
                // itself.
                handler.postDelayed(releaseRunnable, 150);
                return false;
        }
        return false;
    }

    protected abstract void onRepeat(Marker marker);

}
