/*
 * Defines a TimeInterpolator subtype that re-declares getInterpolation and adds no other members.
 */
package o;

import android.animation.TimeInterpolator;

public interface AnimationInterpolator extends TimeInterpolator {
    @Override
    float getInterpolation(float input);
}
