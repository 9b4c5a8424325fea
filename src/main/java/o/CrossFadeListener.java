package o;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Cross fade animation listener that applies the computed alphas to two views.
 */
public final class CrossFadeListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * First view, receives the first computed alpha.
     */
    private final View firstView;
    /**
     * Second view, receives the second computed alpha.
     */
    private final View secondView;
    /**
     * Reusable alphas array.
     */
    private final float[] alphas;

    /**
     * Create cross fade listener animation for two views (either of them can be null).
     *
     * @param firstView  the view that gets the first alpha.
     * @param secondView the view that gets the second alpha.
     */
    public CrossFadeListener(View firstView, View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
        // One array is reused on every frame; computeAlphas fills index 0 for the first view and
        // index 1 for the second.
        this.alphas = new float[2];
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Float values; any other value type throws
        // ClassCastException.
        final float value = (float) animation.getAnimatedValue();

        CrossFadeUtils.computeAlphas(value, alphas);

        // Null views are skipped, so one side of the fade can be left out.
        if (firstView != null) {
            firstView.setAlpha(alphas[0]);
        }

        if (secondView != null) {
            secondView.setAlpha(alphas[1]);
        }
    }
}
