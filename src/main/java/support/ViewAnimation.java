package support;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * View animations driven by a ValueAnimator.
 */
public final class ViewAnimation {
    private ViewAnimation() {
    }

    /** Applies the animator's current value to the view. */
    public interface Updater {
        void update(ValueAnimator valueAnimator, View view);
    }
}
