/*
 * Scales a gravity-anchored view and its children while a predictive back gesture progresses, then
 * either slides the view off its gravity side or animates it back to full size. The inherited
 * backEvent field is the shared state: startBackProgress stores it, and updateBackProgress needs a
 * stored event before it applies a transformation. finishBackProgress runs a translation whose
 * length depends on the event's progress, then resets translation and scale. cancelBackProgress
 * clears the event and animates the scales back to 1.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class BackProgressHelper extends BaseBackHelper<View> {

    /**
     * Pixel distances read once from resources; applyTransformation divides them by the view's
     * current width or height to get scale deltas.
     */
    private final float shrinkDistanceX;
    private final float growDistanceX;
    private final float distanceY;

    public BackProgressHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        shrinkDistanceX =
                resources.getDimension(
                        com.google.android.material.R.dimen
                                .m3_back_progress_side_container_max_scale_x_distance_shrink);
        growDistanceX =
                resources.getDimension(
                        com.google.android.material.R.dimen
                                .m3_back_progress_side_container_max_scale_x_distance_grow);
        distanceY =
                resources.getDimension(
                        com.google.android.material.R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public void startBackProgress(@NonNull BackEventCompat backEvent) {
        this.backEvent = backEvent;
    }

    public void updateBackProgress(@NonNull BackEventCompat backEvent, int gravity) {
        // Only a warning: the new event is still stored, so the next update call will transform
        // the view.
        if (this.backEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() before updateBackProgress()");
        }
        BackEventCompat previousBackEvent = this.backEvent;
        this.backEvent = backEvent;
        // With no earlier event, the call only records the new one and leaves the view unscaled.
        if (previousBackEvent == null) {
            return;
        }
        boolean progressFromLeft = backEvent.getSwipeEdge() == BackEventCompat.EDGE_LEFT;
        float progress = backEvent.getProgress();
        applyTransformation(progress, progressFromLeft, gravity);
    }

    public void applyTransformation(float progress, boolean progressFromLeft, int gravity) {
        progress = scaleProgress(progress);
        // Resolves relative gravity against the layout direction; masking with 3 leaves
        // Gravity.LEFT (3) intact, so only a gravity that resolves to left compares equal below.
        int absoluteGravity =
                GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(view))
                        & 3;
                                                                                                float scaleXEdge = 0;
        boolean edgeAlignedToGravity = absoluteGravity == Gravity.LEFT;
        // Swiping from the edge the view is anchored to grows it; swiping from the opposite edge
        // shrinks it.
        boolean shrinkMode = progressFromLeft != edgeAlignedToGravity;
        int maxTranslationX = view.getWidth();
        int maxTranslationY = view.getHeight();
        float scaleXDistanceMax = shrinkMode ? shrinkDistanceX : growDistanceX;
        // A view with no size yet would otherwise divide by zero in the next two lines.
        if (maxTranslationX <= 0
                || maxTranslationY <= 0) {
            return;
        }
        // With a width of 400 px and a shrink distance of 24 px, this is 0.06, so at a scaled
        // progress of 0.5 scaleX becomes 1 - 0.03 = 0.97.
        float scaleXDistance = scaleXDistanceMax / maxTranslationX;
        float scaleYDistance = distanceY / maxTranslationY;
        // The view scales about its anchored edge: the left edge for left gravity, otherwise the
        // right edge.
        view.setPivotX(edgeAlignedToGravity ? 0 : maxTranslationX);
                                        float scaleXDelta = scaleXEdge + (progress * (shrinkMode ? -scaleXDistance : scaleXDistance));
        float scaleYEdge = 0;
        float scaleY = scaleYEdge + (progress * scaleYDistance);
        float scaleX = 1 + scaleXDelta;
        scaleY = 1 - scaleY;
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Grow mode partly cancels the parent's horizontal stretch; childScaleY is derived
                // from scaleX / scaleY, with 1 used when scaleY is zero.
                float childScaleX = shrinkMode ? 1 : 1 - scaleXDelta;
                float childScaleY = scaleY != 0 ? scaleX / scaleY * childScaleX : 1f;
                View child = viewGroup.getChildAt(i);
                // Pivots are given in child coordinates, so both cases land on a parent edge, the
                // one opposite the view's pivot, and -getTop() puts the vertical pivot at the
                // parent's top.
                child.setPivotX(
                        edgeAlignedToGravity
                                ? maxTranslationX - child.getRight() + child.getWidth()
                                : -child.getLeft());
                child.setPivotY(-child.getTop());
                child.setScaleX(childScaleX);
                child.setScaleY(childScaleY);
            }
        }
    }

    public void finishBackProgress(
            @NonNull BackEventCompat backEvent,
            int gravity,
            @Nullable Animator.AnimatorListener animatorListener,
            @Nullable ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        boolean progressFromLeft = backEvent.getSwipeEdge() == BackEventCompat.EDGE_LEFT;
        boolean hideToLeft =
                (GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(view)) & 3)
                        == Gravity.LEFT;
        float scaledWidth = view.getWidth() * view.getScaleX();

        int viewSourceMargin = 0;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            viewSourceMargin = hideToLeft ? marginLayoutParams.leftMargin : marginLayoutParams.rightMargin;
        }
        // With a width of 300, scaleX 0.95 and a 16 px margin, the end is 285 + 16 = 301, negated
        // to -301 when hiding to the left.
        float translationXEnd = scaledWidth + viewSourceMargin;
        if (hideToLeft) {
            translationXEnd = -translationXEnd;
        }
        ObjectAnimator finishBackAnimator =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, translationXEnd);
        if (animatorUpdateListener != null) {
            finishBackAnimator.addUpdateListener(animatorUpdateListener);
        }
        finishBackAnimator.setInterpolator(new FastOutSlowInInterpolator());
        // Higher gesture progress gives a longer run: progress 0 uses minDuration, progress 1 uses
        // maxDuration.
        finishBackAnimator.setDuration(
                minDuration
                        + Math.round(
                        backEvent.getProgress() * (maxDuration - minDuration)));
        finishBackAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Translation and scale are reset after the slide ends, so the view is
                        // back at full size in its place when shown again.
                        view.setTranslationX(0);
                        applyTransformation(0, progressFromLeft, gravity);
                    }
                });
        if (animatorListener != null) {
            finishBackAnimator.addListener(animatorListener);
        }
        finishBackAnimator.start();
    }

    public void cancelBackProgress() {
        if (backEvent == null) {
            Log.w(
                    "MaterialBackHelper",
                    "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        BackEventCompat finalBackEvent = backEvent;
        // Clearing before the animation starts makes later update calls warn and skip the
        // transform until startBackProgress runs again.
        backEvent = null;
        if (finalBackEvent == null) {
            return;
        }
        AnimatorSet cancelAnimatorSet = new AnimatorSet();
        cancelAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                cancelAnimatorSet.playTogether(ObjectAnimator.ofFloat(child, View.SCALE_Y, 1f));
            }
        }
        cancelAnimatorSet.setDuration(cancelDuration);
        cancelAnimatorSet.start();
    }
}
