/*
 * Forwards every click on a view to the static onViewClicked handler, passing the stored
 * controller and ignoring the clicked view.
 */
package o;

import android.view.View;

public final class AnimationCoreClickListener implements View.OnClickListener {
    private final AnimationsController animations;

    public AnimationCoreClickListener(AnimationsController animations) {
        this.animations = animations;
    }

    @Override
    public final void onClick(View it) {
        AnimationsController.onViewClicked(animations);
    }
}
