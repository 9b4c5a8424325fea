/*
 * Animates a circular indeterminate progress arc by mapping one looping 5400 ms fraction onto the
 * arc's start and end positions and a blended color. startAnimation builds two ObjectAnimators the
 * first time it runs, resets state, then starts the loop. The loop drives setAnimationFraction,
 * which fills the inherited segmentPositions and segmentColors and invalidates the drawable.
 * RepeatListener advances colorIndex on each repeat. requestFinish plays a 333 ms animator whose
 * value, completeEndFraction, setAnimationFraction reads to collapse the arc; when it ends,
 * EndListener cancels the loop and notifies endCallback.
 */
package o;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.util.Property;

import androidx.core.graphics.ColorUtils;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularIndicatorAnimator extends IndicatorAnimator<ObjectAnimator> {
    /**
     * Millisecond offsets within the 5400 ms cycle where the arc's end starts each 667 ms growth
     * phase; the offsets are 1350 ms apart.
     */
    private static final int[] EXTEND_DELAYS = {0, 1350, 2700, 4050};
    /**
     * Each retract phase starts 667 ms after the matching extend phase, so the start only moves
     * once the end has finished its growth.
     */
    private static final int[] RETRACT_DELAYS = {667, 2017, 3367, 4717};
    /**
     * Color fades begin 1000 ms after each extend start and last 333 ms, so the four windows never
     * overlap.
     */
    private static final int[] COLOR_FADE_DELAYS = {1000, 2350, 3700, 5050};
    /**
     * The setter goes through setAnimationFraction, so each animator frame recomputes positions
     * and colors rather than only storing the value.
     */
    private static final Property<CircularIndicatorAnimator, Float> ANIMATION_FRACTION = new Property<CircularIndicatorAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public final Float get(CircularIndicatorAnimator delegate) {
            return Float.valueOf(delegate.animationFraction);
        }

        @Override
        public final void set(CircularIndicatorAnimator delegate, Float f) {
            delegate.setAnimationFraction(f.floatValue());
        }
    };
    /**
     * The setter only stores the value; it shows on screen at the next frame of the main animator.
     */
    private static final Property<CircularIndicatorAnimator, Float> COMPLETE_END_FRACTION = new Property<CircularIndicatorAnimator, Float>(Float.class, "completeEndFraction") {
        @Override
        public final Float get(CircularIndicatorAnimator delegate) {
            return Float.valueOf(delegate.completeEndFraction);
        }

        @Override
        public final void set(CircularIndicatorAnimator delegate, Float f) {
            delegate.completeEndFraction = f.floatValue();
        }
    };
    float animationFraction;
    /**
     * Offset into spec.indicatorColors; RepeatListener moves it forward by four per cycle, modulo
     * the color count.
     */
    int colorIndex = 0;
    float completeEndFraction;
    ObjectAnimator animator;
    private ObjectAnimator completeEndAnimator;
    private final FastOutSlowInInterpolator interpolator;
    final ProgressSpecBase spec;
    Animatable2Compat.AnimationCallback endCallback = null;

    public CircularIndicatorAnimator(CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        super(1);
        this.spec = circularProgressIndicatorSpec;
        this.interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    final void startAnimation() {
        // Both animators are created once and reused by later startAnimation calls.
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator.setDuration(5400L);
            // A null interpolator gives linear timing, so the fraction maps straight to playtime;
            // easing is applied per phase in setAnimationFraction.
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new RepeatListener(this));
        }
        if (this.completeEndAnimator == null) {
            this.completeEndAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, 0.0f, 1.0f);
            this.completeEndAnimator.setDuration(333L);
            this.completeEndAnimator.setInterpolator(this.interpolator);
            this.completeEndAnimator.addListener(new EndListener(this));
        }
        // Clears the color index, first color and collapse fraction left by an earlier run before
        // the loop restarts.
        resetState();
        this.animator.start();
    }

    @Override
    final void cancelAnimation() {
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    @Override
    final void requestFinish() {
        // Ignored before the first start or while the collapse is already running. A hidden
        // drawable skips the collapse and cancels the loop directly, so endCallback is not invoked
        // on that path.
        if (this.completeEndAnimator != null && !this.completeEndAnimator.isRunning()) {
            if (this.drawable.isVisible()) {
                this.completeEndAnimator.start();
            } else if (this.animator != null) {
                this.animator.cancel();
            }
        }
    }

    @Override
    public final void resetProperties() {
        resetState();
    }

    @Override
    public final void registerEndCallback(Animatable2Compat.AnimationCallback animationCallback) {
        this.endCallback = animationCallback;
    }

    @Override
    public final void unregisterEndCallback() {
        this.endCallback = null;
    }

    private void resetState() {
        this.colorIndex = 0;
        int firstColor = this.spec.indicatorColors[0];
        // Scales the color's own alpha by the drawable alpha, e.g. color alpha 255 and drawable
        // alpha 128 give 255*128/255 = 128.
        this.segmentColors[0] = ColorUtils.setAlphaComponent(firstColor, Color.alpha(firstColor) * this.drawable.getAlpha() / 255);
        this.completeEndFraction = 0.0f;
    }

    final void setAnimationFraction(float f) {
        this.animationFraction = f;
        // Playtime in milliseconds within the cycle, e.g. fraction 0.25 gives 1350.
        int playtime = (int) (5400.0f * this.animationFraction);
        // Base rotation is 1520 degrees per cycle, with the start trailing the end by 20 degrees.
        // Over one cycle the four phases add 1000 more, so the end travels 2520 degrees, exactly
        // seven turns, and the loop joins without a jump.
        this.segmentPositions[0] = (this.animationFraction * 1520.0f) - 20.0f;
        this.segmentPositions[1] = this.animationFraction * 1520.0f;
        for (int segment = 0; segment < 4; segment++) {
            // FastOutSlowInInterpolator clamps inputs below 0 to 0 and above 1 to 1, so each
            // finished phase adds its full 250 degrees. Trace at playtime 1350: the end is 380 +
            // 250 = 630 and the start is 360 + 250 = 610.
            float extendFraction = (playtime - EXTEND_DELAYS[segment]) / 667.0f;
            this.segmentPositions[1] += this.interpolator.getInterpolation(extendFraction) * 250.0f;
            float retractFraction = (playtime - RETRACT_DELAYS[segment]) / 667.0f;
            this.segmentPositions[0] += this.interpolator.getInterpolation(retractFraction) * 250.0f;
        }
        // At completeEndFraction 1 the start sits on the end, so the arc shrinks to zero length.
        this.segmentPositions[0] += (this.segmentPositions[1] - this.segmentPositions[0]) * this.completeEndFraction;
        // Converts degrees to fractions of a turn.
        this.segmentPositions[0] /= 360.0f;
        this.segmentPositions[1] /= 360.0f;
        for (int index = 0; index < 4; index++) {
            float fadeFraction = (playtime - COLOR_FADE_DELAYS[index]) / 333.0f;
            // Only the first window containing the playtime sets the color, then the method
            // returns.
            if (fadeFraction >= 0.0f && fadeFraction <= 1.0f) {
                // E.g. three colors, colorIndex 1 and index 2 give start color 0 and end color 1.
                int startIndex = (index + this.colorIndex) % this.spec.indicatorColors.length;
                int length = this.spec.indicatorColors.length;
                int startColor = this.spec.indicatorColors[startIndex];
                int startColorWithAlpha = ColorUtils.setAlphaComponent(startColor, Color.alpha(startColor) * this.drawable.getAlpha() / 255);
                int endColor = this.spec.indicatorColors[(startIndex + 1) % length];
                int endColorWithAlpha = ColorUtils.setAlphaComponent(endColor, Color.alpha(endColor) * this.drawable.getAlpha() / 255);
                this.segmentColors[0] = ColorBlender.blend(this.interpolator.getInterpolation(fadeFraction), startColorWithAlpha, endColorWithAlpha).intValue();
                this.drawable.invalidateSelf();
                return;
            }
        }
        // Outside every fade window the color set by the last fade or reset stays in place.
        this.drawable.invalidateSelf();
    }
}
