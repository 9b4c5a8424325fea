package o;

import android.view.View;

/**
 * For its caller (o.CustomerAdapter, which posts it once a collapsed panel is measured and set to
 * height 0): shows the panel and grows it to its measured height over the given milliseconds (o.ExpandAnimation).
 */
public final class ExpandRunnable implements Runnable {
    private final View view;
    private final long durationMillis;

    public ExpandRunnable(View view, long durationMillis) {
        this.view = view;
        this.durationMillis = durationMillis;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
        ExpandAnimation animation = new ExpandAnimation(view, view.getMeasuredHeight());
        animation.setDuration(durationMillis);
        view.startAnimation(animation);
    }
}
