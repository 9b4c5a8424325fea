/*
 * Moves a view vertically on each animation frame by the animator's current value, which must be a
 * Float or the cast throws.
 */
package support;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationYUpdater implements ViewAnimation.Updater {
    @Override
    public final void update(ValueAnimator valueAnimator, View view) {
        view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
