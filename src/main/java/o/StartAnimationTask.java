/*
 * A Runnable that, when run, builds the window's animator set with true, attaches an end listener
 * for that window, and starts it.
 */
package o;

import android.animation.AnimatorSet;

public final class StartAnimationTask implements Runnable {
    private AnimatedWindow target;

    public StartAnimationTask(AnimatedWindow window) {
        this.target = window;
    }

    @Override
    public final void run() {
        AnimatedWindow window = this.target;
        AnimatorSet animatorSet = window.createAnimatorSet(true);
        animatorSet.addListener(new AnimatorEndListener(window));
        animatorSet.start();
    }
}
