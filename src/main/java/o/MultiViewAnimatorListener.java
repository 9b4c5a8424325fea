/*
 * Lets one ValueAnimator drive several views. On each frame the listener calls the single Updater
 * once per view, passing the same animator, so every view reads the same animated value.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

public final class MultiViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final Updater listener;
    private final View[] views;

    public MultiViewAnimatorListener(Updater updater, View... viewArr) {
        listener = updater;
        views = viewArr;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Views are visited in constructor order. An empty array makes each frame do nothing.
        for (View updateListener : views) {
            listener.onUpdate(valueAnimator, updateListener);
        }
    }

    interface Updater {
        void onUpdate(ValueAnimator valueAnimator, View view);
    }
}
