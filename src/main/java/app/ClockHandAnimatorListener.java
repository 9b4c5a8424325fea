/*
 * Forwards each frame of a ValueAnimator to a ClockHandView by passing the animator's current
 * value to the view's read method with the flag true.
 */
package app;

import android.animation.ValueAnimator;

import com.google.android.material.timepicker.ClockHandView;

public final class ClockHandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private ClockHandView clockHandView;

    public ClockHandAnimatorListener(ClockHandView clockHandView) {
        this.clockHandView = clockHandView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ClockHandView clockHandView = this.clockHandView;
        // The cast requires the animator to produce Float values; any other value type throws
        // ClassCastException on the first frame.
        clockHandView.read(((Float) valueAnimator.getAnimatedValue()).floatValue(), true);
    }
}
