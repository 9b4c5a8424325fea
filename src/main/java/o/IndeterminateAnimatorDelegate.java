/*
 * Animates an indeterminate linear progress indicator. An ObjectAnimator, created on the first
 * start and reused afterwards, sweeps animationFraction from 0 to 1 in 333 ms cycles that repeat
 * forever. It writes through the ANIMATION_FRACTION property, so every frame goes through
 * setAnimationFraction. That method fills segmentFractions with the boundaries 0, a, a, b, b, 1,
 * where a and b come from two eased points on the curve, and then redraws the drawable.
 * IndeterminateRepeatListener advances currentColorIndex and raises colorShiftPending on each
 * repeat. The next frame then shifts the colors array down by one and loads the new color at index
 * 0.
 */
package o;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.util.Property;

import androidx.core.graphics.ColorUtils;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class IndeterminateAnimatorDelegate extends AnimatorDelegate<ObjectAnimator> {
    /**
     * Routes the animator's writes to setAnimationFraction rather than to the field directly, so
     * the segment boundaries are recomputed for each value.
     */
    private static final Property<IndeterminateAnimatorDelegate, Float> ANIMATION_FRACTION = new Property(
            java.lang.Float.class, "animationFraction") {
        @Override
        public final Object get(Object obj) {
            return ((IndeterminateAnimatorDelegate) obj).animationFraction;
        }

        @Override
        public final void set(Object obj, Object obj2) {
            ((IndeterminateAnimatorDelegate) obj).setAnimationFraction(((Float) obj2).floatValue());
        }
    };
    private ObjectAnimator animator;
    float animationFraction;
    boolean colorShiftPending;
    /**
     * Starts at 1 because resetColors has already put the first indicator color in every slot, so
     * the first shift brings in the second color.
     */
    int currentColorIndex = 1;
    final BaseIndicatorSpec spec;
    private FastOutSlowInInterpolator interpolator;

    public IndeterminateAnimatorDelegate(LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        super(3);
        this.spec = linearProgressIndicatorSpec;
        this.interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public final void start() {
        ObjectAnimator objectAnimator = this.animator;
        // A null interpolator makes the animator run linearly, and a repeat count of -1 makes it
        // repeat without end. The easing is applied later inside setAnimationFraction.
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0f, 1.0f});
            this.animator = objectAnimator;
            objectAnimator.setDuration(333);
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new IndeterminateRepeatListener(this));
        }
        // Resetting before each start means a restarted animation begins from the first color
        // again.
        resetColors();
        this.animator.start();
    }

    @Override
    public final void cancel() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void invalidateSpecValues() {
        resetColors();
    }

    /**
     * Fills every colors slot with the first indicator color, its alpha scaled by the drawable
     * alpha. For example, color alpha 255 with drawable alpha 128 gives 255*128/255 = 128.
     */
    private void resetColors() {
        this.colorShiftPending = true;
        this.currentColorIndex = 1;
        int[] colors = this.colors;
        int color = this.spec.indicatorColors[0];
        int alpha = this.drawable.getAlpha();
        Arrays.fill(colors, ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255));
    }

    final void setAnimationFraction(float fraction) {
        boolean pending;
        this.animationFraction = fraction;
        this.segmentFractions[0] = 0.0f;
        // quantize the fraction of the 333 ms cycle onto a 667 ms timeline
        fraction = ((float) ((int) (333.0f * fraction))) / 667.0f;
        // For example, fraction 0.5 becomes (int)166.5 = 166, and 166/667 is about 0.249. The
        // eased value at that point becomes both the end of the first range and the start of the
        // second.
        float interpolation = this.interpolator.getInterpolation(fraction);
        this.segmentFractions[1] = interpolation;
        this.segmentFractions[2] = interpolation;
        // The second point is read further along the same curve. At fraction 0.5 its input is
        // about 0.748, and its value becomes the boundary between the second and third ranges.
        fraction = this.interpolator.getInterpolation(fraction + 0.49925038f);
        this.segmentFractions[3] = fraction;
        this.segmentFractions[4] = fraction;
        this.segmentFractions[5] = 1.0f;
        // The shift runs once per pending flag, and only while the second boundary is below 1.
        // Clearing the flag afterwards keeps the colors from rotating again before the next
        // repeat.
        if (this.colorShiftPending && this.segmentFractions[3] < 1.0f) {
            this.colors[2] = this.colors[1];
            this.colors[1] = this.colors[0];
            int[] colors = this.colors;
            int color = this.spec.indicatorColors[this.currentColorIndex];
            int alpha = this.drawable.getAlpha();
            colors[0] = ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
            pending = false;
            this.colorShiftPending = pending;
        }
        this.drawable.invalidateSelf();
    }

    @Override
    public final void unregisterAnimationCallback() {
    }

    @Override
    public final void registerAnimationCallback(Animatable2Compat.AnimationCallback animationCallback) {
    }

    @Override
    public final void clearAnimationCallbacks() {
    }
}
