/*
 * Declares hooks for running an animation: a cancel check, an immediate path, listeners, the
 * AnimatorSet to play, a default motion spec resource, and start, end and cancel events.
 */
package support;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

public interface AnimationCallbacks {
    boolean shouldCancel();

    void performNow();

    List<Animator.AnimatorListener> getListeners();

    AnimatorSet createAnimator();

    void onChange(AnimationChangeCallback callback);

    int getDefaultMotionSpecResource();

    void onAnimationEnd();

    void onAnimationCancel();

    void onAnimationStart(Animator animator);
}
