/*
 * Draws a progress indicator by handing its geometry to a drawing delegate and its moving segments
 * to an animator delegate, both of which register this drawable when it is built. The drawing
 * delegate supplies the intrinsic size, trims the canvas and paints the track. The animator
 * delegate supplies the segment colours and their start and end positions. On each draw, the
 * drawable fills the track first and then fills one indicator per colour over it. Visibility
 * changes start the animator or cancel it.
 */
package o;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.Settings;

public final class AnimatedPathDrawable<S extends ProgressIndicatorSpec> extends AnimatedVisibilityDrawable {
    /**
     * Source of segmentColors and segmentPositions read on every draw. It can be replaced through
     * setAnimator.
     */
    ProgressAnimatorDelegate<ObjectAnimator> animator;
    /**
     * Paints the track and the indicators, and reports the preferred size used for the intrinsic
     * width and height.
     */
    ProgressDrawingDelegate<S> state;

    public AnimatedPathDrawable(Context context, ProgressIndicatorSpec baseProgressIndicatorSpec, ProgressDrawingDelegate<S> pulseState, ProgressAnimatorDelegate<ObjectAnimator> pulseAnimator) {
        super(context, baseProgressIndicatorSpec);
        this.state = pulseState;
        pulseState.registerDrawable(this);
        this.animator = pulseAnimator;
        pulseAnimator.registerDrawable(this);
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.state.getPreferredWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.state.getPreferredHeight();
    }

    @Override
    final boolean setVisibleInternal(boolean visible, boolean reset, boolean animate) {
        boolean changed = super.setVisibleInternal(visible, reset, animate);
        // When the base class reports that nothing is running after the change, the animator is
        // stopped at once so no segment keeps moving while hidden.
        if (!isRunning()) {
            this.animator.cancelAnimatorImmediately();
        }
        DurationScaleProvider durationScaleProvider = this.durationScaleProvider;
        Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f);
        // The animator starts only for an animated show; hiding or an instant show leaves it as it
        // is.
        if (visible && animate) {
            this.animator.startAnimator();
        }
        return changed;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect rect = new Rect();
        if (!getBounds().isEmpty() && isVisible()) {
            // getClipBounds returns false when the clip is empty, so nothing is painted or saved
            // in that case.
            if (canvas.getClipBounds(rect)) {
                int i;
                canvas.save();
                ProgressDrawingDelegate state = this.state;
                Rect bounds = getBounds();
                float growFraction = getGrowFraction();
                state.spec.validateSpec();
                // The canvas is adjusted before any fill, so the track and the indicators share
                // the same transform until restore.
                state.adjustCanvas(canvas, bounds, growFraction);
                this.state.fillTrack(canvas, paint);
                // Each colour i uses positions 2i and 2i+1, so segmentPositions must hold at least
                // twice as many entries as segmentColors. For example, colour 1 spans
                // segmentPositions[2] to segmentPositions[3].
                for (i = 0; i < this.animator.segmentColors.length; i++) {
                    this.state.fillIndicator(canvas, paint, this.animator.segmentPositions[i * 2], this.animator.segmentPositions[(i * 2) + 1], this.animator.segmentColors[i]);
                }
                canvas.restore();
            }
        }
    }

    /**
     * The new animator is registered with this drawable so that draw reads its segments from then
     * on.
     */
    public final void setAnimator(ProgressAnimatorDelegate<ObjectAnimator> animator) {
        this.animator = animator;
        this.animator.registerDrawable(this);
    }
}
