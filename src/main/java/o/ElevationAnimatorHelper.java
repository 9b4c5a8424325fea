/*
 * Gives a view a state-list animator that animates its elevation. A view that is enabled, liftable
 * and not lifted goes to zero. Any other enabled view goes to the given elevation. Every other
 * state snaps to zero at once. States are tested in the order they are added, so the first
 * matching set wins.
 */
package o;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.Resources;
import android.view.View;

public final class ElevationAnimatorHelper {
  public static final int[] STATE_LIST_ANIMATOR_ATTR = {android.R.attr.stateListAnimator};

  ElevationAnimatorHelper() {}

  public static void applyElevation(View view, float elevation) {
    Resources resources = view.getResources();
    int duration =
        resources.getInteger(com.google.android.material.R.integer.app_bar_elevation_anim_duration);

    StateListAnimator stateListAnimator = new StateListAnimator();
    stateListAnimator.addState(
        new int[] {android.R.attr.state_enabled, com.google.android.material.R.attr.state_liftable,
            -com.google.android.material.R.attr.state_lifted},
        createElevationAnimator(view, 0f, duration));
    stateListAnimator.addState(
        new int[] {android.R.attr.state_enabled},
        createElevationAnimator(view, elevation, duration));
    // An empty state set matches any state, so it catches disabled views, and its zero duration
    // applies the change immediately.
    stateListAnimator.addState(
        new int[0],
        createElevationAnimator(view, 0f, 0));
    view.setStateListAnimator(stateListAnimator);
  }

  private static Animator createElevationAnimator(
      View view, float maxElevation, int duration) {
    // Only the end value is given, so each animation starts from the view's current elevation.
    return ObjectAnimator.ofFloat(view, "elevation", maxElevation)
        .setDuration(duration);
  }
}
