/*
 * Drawable that draws a track and an indicator whose length follows the Drawable level (0 to
 * 10000) through a spring animation. Level changes go through onLevelChange, which either snaps
 * indicatorFraction or animates it with SpringAnimation via the INDICATOR_LEVEL property. That
 * property converts between level units and the 0 to 1 fraction and invalidates on every step.
 * updateVisibility reads the system animator duration scale to decide between snapping and
 * animating and to scale the spring's stiffness. Drawing is delegated to IndicatorDrawingDelegate,
 * which is attached to this drawable at construction.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.provider.Settings;

import androidx.core.graphics.ColorUtils;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class SpringIndicatorDrawable<S extends IndicatorSpec> extends AnimatedVisibilityDrawable {
    final private SpringForce springForce;
    IndicatorDrawingDelegate<S> drawingDelegate;
    final private SpringAnimation springAnimation;
    /**
     * Adapts indicatorFraction to the animation's level units: a fraction of 0.25 is read as 2500,
     * and a value of 5000 sets 0.5.
     */
    private static final FloatPropertyCompat<SpringIndicatorDrawable> INDICATOR_LEVEL =
            new FloatPropertyCompat<SpringIndicatorDrawable>("indicatorLevel") {
                @Override
                public final float getValue(SpringIndicatorDrawable springIndicatorDrawable) {
                    return springIndicatorDrawable.indicatorFraction * 10000.0f;
                }

                @Override
                public final void setValue(SpringIndicatorDrawable springIndicatorDrawable, float value) {
                    springIndicatorDrawable.indicatorFraction = value / 10000.0f;
                    springIndicatorDrawable.invalidateSelf();
                }
            };
    /**
     * Indicator length as a fraction of the full track, 0 to 1, changed only by level handling and
     * the spring.
     */
    float indicatorFraction;
    /**
     * Decided in updateVisibility, so it stays false until visibility is first updated.
     */
    private boolean skipAnimationOnLevelChange = false;

    public SpringIndicatorDrawable(Context context, IndicatorSpec spec,
                                   IndicatorDrawingDelegate<S> drawingDelegate) {
        super(context, spec);
        this.drawingDelegate = drawingDelegate;
        drawingDelegate.attachDrawable(this);
        this.springForce = new SpringForce();
        // A damping ratio of 1 is critical damping, so the indicator settles without overshooting.
        this.springForce.setDampingRatio(1.0f);
        this.springForce.setStiffness(50.0f);
        this.springAnimation = new SpringAnimation(this, INDICATOR_LEVEL);
        this.springAnimation.setSpring(this.springForce);
        // Fixes totalFraction at 1 and redraws only when the value actually changes.
        if (this.totalFraction != 1.0f) {
            this.totalFraction = 1.0f;
            invalidateSelf();
        }
    }

    @Override
    final boolean updateVisibility(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.updateVisibility(visible, restart, animate);
        AnimatorScaleProvider scaleProvider = this.scaleProvider;
        // The system's global animator duration scale, defaulting to 1 when the setting is absent.
        float scale = Settings.Global.getFloat(this.context.getContentResolver(),
                "animator_duration_scale", 1.0f);
        // A zero duration scale means animations are turned off, so level changes jump directly.
        if (scale == 0.0f) {
            this.skipAnimationOnLevelChange = true;
        } else {
            this.skipAnimationOnLevelChange = false;
            // Slower animation settings soften the spring. For example, a scale of 2 gives
            // stiffness 25.
            this.springForce.setStiffness(50.0f / scale);
        }
        return changed;
    }

    @Override
    public final void jumpToCurrentState() {
        // Ends any running spring first, so it cannot overwrite the fraction set next.
        this.springAnimation.skipToEnd();
        this.indicatorFraction = ((float) getLevel()) / 10000.0f;
        invalidateSelf();
    }

    @Override
    protected final boolean onLevelChange(int level) {
        if (this.skipAnimationOnLevelChange) {
            this.springAnimation.skipToEnd();
            this.indicatorFraction = ((float) level) / 10000.0f;
            invalidateSelf();
        } else {
            // Starts from the currently drawn fraction, so a level change during an animation
            // continues smoothly instead of restarting.
            this.springAnimation.setStartValue(this.indicatorFraction * 10000.0f);
            this.springAnimation.animateToFinalPosition(((float) level));
        }
        // Returning true tells the Drawable framework the level change affects appearance.
        return true;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawingDelegate.getPreferredWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.drawingDelegate.getPreferredHeight();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Skips drawing when the bounds are empty, the drawable is hidden, or the canvas clip is
        // empty.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(rect)) {
            canvas.save();
            IndicatorDrawingDelegate<S> delegate = this.drawingDelegate;
            Rect bounds = getBounds();
            float growFraction = getGrowFraction();
            delegate.spec.validate();
            // The delegate may transform the canvas, and the save/restore pair keeps those changes
            // from leaking to later drawing.
            delegate.adjustCanvas(canvas, bounds, growFraction);
            this.drawingDelegate.drawTrack(canvas, this.paint);
            // Only the first configured indicator color is used.
            int color = spec.indicatorColors[0];
            int alpha = getAlpha();
            // The color's alpha is scaled by the drawable alpha. For example, a color alpha of 200
            // with a drawable alpha of 128 gives 200*128/255 = 100.
            this.drawingDelegate.drawIndicator(canvas, this.paint, 0.0f, this.indicatorFraction,
                    ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255));
            canvas.restore();
        }
    }
}
