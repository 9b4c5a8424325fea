/*
 * Clips a view to its shape through the view outline when a single round rect can represent the
 * shape, and otherwise relies on path clipping in ClipHelper.drawClipped. The constructor installs
 * an outline provider that reads the shared bounds, shape and cornerRadius. applyClip recomputes
 * the radius and may stretch bounds so that a shape rounded on one side fits a round rect. It then
 * records in wasClipped whether the outline suffices and switches the view's outline clipping to
 * match. shouldClip then tells drawClipped to clip by path only when the outline is not used or
 * forceClip is set.
 */
package support;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineClipHelper extends ClipHelper {
    /**
     * Radius given to the outline; applyClip sets it from the top-right corner size or from the
     * snapped corner size.
     */
    float cornerRadius = 0.0f;
    /**
     * True when applyClip found that the outline alone represents the shape.
     */
    private boolean wasClipped = false;

    public OutlineClipHelper(View view) {
        final OutlineClipHelper helper = this;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view, Outline outline) {
                // With no shape or empty bounds, the outline is left as passed in. The float
                // bounds are truncated to int, so a left of 10.7 becomes 10.
                if (helper.shape != null && !helper.bounds.isEmpty()) {
                    outline.setRoundRect((int) helper.bounds.left, (int) helper.bounds.top, (int) helper.bounds.right, (int) helper.bounds.bottom, helper.cornerRadius);
                }
            }
        });
    }

    @Override
    final boolean shouldClip() {
        // Path clipping applies whenever the outline is not in use, and always when forceClip is
        // set.
        return !this.wasClipped || this.forceClip;
    }

    @Override
    public final void applyClip(View forView) {
        boolean pathProduced = false;
        boolean isRect = true;
        boolean wasRect = true;
        if (this.shape == null || this.bounds == null) {
            this.cornerRadius = 0.0f;
        } else {
            // The top-right corner size is the default outline radius; the snapping step below may
            // replace it.
            this.cornerRadius = this.shape.topRightCornerSize.getSize(this.bounds);
        }
        // wasRect here means "not yet known to fit a round rect". It is true for empty bounds, for
        // no shape, and for a shape that is not a round rect.
        if (this.bounds.isEmpty() || this.shape == null) {
            wasRect = true;
        } else {
            wasRect = !this.shape.isRoundRect(this.bounds);
        }
        // A shape that is not a round rect can still use the outline when its square corners
        // lie on one edge: that edge is pushed outwards so the round rect covers them.
        if (wasRect) {
            // Snapping needs non-empty bounds, a shape, snapEnabled, and a shape that is not
            // already a round rect. Otherwise the outline is not used.
            if (!this.bounds.isEmpty() && this.shape != null && this.snapEnabled && !this.shape.isRoundRect(this.bounds)) {
                ShapeModel shapeModel = this.shape;
                // Only shapes whose four corners are all RoundCorner can be snapped.
                if ((shapeModel.topLeftCorner instanceof RoundCorner) && (shapeModel.topRightCorner instanceof RoundCorner) && (shapeModel.bottomRightCorner instanceof RoundCorner) && (shapeModel.bottomLeftCorner instanceof RoundCorner)) {
                    isRect = true;
                } else {
                    isRect = false;
                }
                if (isRect) {
                    float start = this.shape.topLeftCornerSize.getSize(this.bounds);
                    float end = this.shape.topRightCornerSize.getSize(this.bounds);
                    float top2 = this.shape.bottomLeftCornerSize.getSize(this.bounds);
                    float bottom = this.shape.bottomRightCornerSize.getSize(this.bounds);
                    // Left corners square and right corners equal: the left edge moves out by that
                    // size, so the outline's rounded left corners lie past the view. For example,
                    // bounds (0,0,100,50) with right corners of 12 become (-12,0,100,50) with
                    // radius 12.
                    if (start == 0.0f && top2 == 0.0f && end == bottom) {
                        // bounds is changed in place, so another call with the same shape and no
                        // reset moves this edge again.
                        this.bounds.set(this.bounds.left - end, this.bounds.top, this.bounds.right, this.bounds.bottom);
                        this.cornerRadius = end;
                        pathProduced = true;
                    } else if (start == 0.0f && end == 0.0f && top2 == bottom) {
                        this.bounds.set(this.bounds.left, this.bounds.top - top2, this.bounds.right, this.bounds.bottom);
                        this.cornerRadius = top2;
                        pathProduced = true;
                    } else if (end != 0.0f || bottom != 0.0f || start != top2) {
                        // Bottom corners square and top corners equal: the bottom edge moves down
                        // by that size.
                        if (top2 == 0.0f && bottom == 0.0f && start == end) {
                            this.bounds.set(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom + start);
                            this.cornerRadius = start;
                            pathProduced = true;
                        } else {
                            // Any other mix of corner sizes cannot form one round rect, so path
                            // clipping is used.
                            pathProduced = false;
                        }
                    } else {
                        this.bounds.set(this.bounds.left, this.bounds.top, this.bounds.right + start, this.bounds.bottom);
                        this.cornerRadius = start;
                        pathProduced = true;
                    }
                } else {
                    pathProduced = false;
                }
            } else {
                pathProduced = false;
            }
            if (pathProduced) {
                wasRect = true;
            } else {
                wasRect = false;
            }
        } else {
            wasRect = true;
        }
        this.wasClipped = wasRect;
        // forceClip turns the outline clip off, which leaves clipping to the path in drawClipped.
        forView.setClipToOutline(this.wasClipped && !this.forceClip);
        // Path clipping needs a redraw, while an outline change only needs the outline recomputed.
        if (!this.wasClipped || this.forceClip) {
            forView.invalidate();
        } else {
            forView.invalidateOutline();
        }
    }
}
