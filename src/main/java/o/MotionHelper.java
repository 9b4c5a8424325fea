/*
 * Base for view animation helpers; it reads motion settings from the view's theme once, at
 * construction. The interpolator comes from a Material decelerate easing attribute and falls back
 * to a cubic path. The three durations come from theme attributes, with fallbacks of 300, 150 and
 * 100. Subclasses use the protected view, the durations and interpolate(), and backEvent is a
 * public slot for a back gesture event.
 */
package o;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.BackEventCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.motion.MotionUtils;

public abstract class MotionHelper<V extends View> {
  protected final V view;
  protected final int mediumDuration;
  protected final int shortDuration;
  protected final int shortDuration2;
  private final TimeInterpolator interpolator;
  public BackEventCompat backEvent;

  public MotionHelper(V view) {
    this.view = view;
    Context context = view.getContext();
    interpolator =
        MotionUtils.resolveThemeInterpolator(
            context,
            com.google.android.material.R.attr.motionEasingStandardDecelerateInterpolator,
            PathInterpolatorCompat.create(0.0F, 0.0F, 0.0F, 1.0F));
    // Durations come from the theme when set as plain integers, otherwise the defaults apply.
    TypedValue mediumValue = new TypedValue();
    if (!context.getTheme().resolveAttribute(
        com.google.android.material.R.attr.motionDurationMedium2, mediumValue, true)) {
      mediumValue = null;
    }
    // Only a resolved value of plain decimal integer type is used; a missing attribute or any
    // other value type yields 300.
    mediumDuration =
        mediumValue != null && mediumValue.type == TypedValue.TYPE_INT_DEC ? mediumValue.data : 300;
    TypedValue shortValue = new TypedValue();
    if (!context.getTheme().resolveAttribute(
        com.google.android.material.R.attr.motionDurationShort3, shortValue, true)) {
      shortValue = null;
    }
    shortDuration =
        shortValue != null && shortValue.type == TypedValue.TYPE_INT_DEC ? shortValue.data : 150;
    TypedValue shortValue2 = new TypedValue();
    if (!context.getTheme().resolveAttribute(
        com.google.android.material.R.attr.motionDurationShort2, shortValue2, true)) {
      shortValue2 = null;
    }
    shortDuration2 =
        shortValue2 != null && shortValue2.type == TypedValue.TYPE_INT_DEC ? shortValue2.data : 100;
  }

  /**
   * Maps linear progress through the theme interpolator.
   */
  protected final float interpolate(float progress) {
    return interpolator.getInterpolation(progress);
  }
}
