/*
 * Animation listener that copies each animated value, truncated to an int, into the scrim
 * drawable's alpha, then walks the app bar's listeners while reading the scrim tint's default
 * colour at that alpha.
 */
package o;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    private AppBarLayout appBarLayout;
    private ToolbarScrimDrawable scrim;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float; the cast to int truncates, so 127.9 becomes alpha
        // 127.
        int intValue = (int) ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.scrim.setAlpha(intValue);
        for (AppBarLayout.asBinder listener : this.appBarLayout.asInterface) {
            // Only a tint with a colour state list set is re-read with the new alpha.
            if (this.scrim.tint.colorStateList != null) {
                this.scrim.tint.colorStateList.withAlpha(intValue).getDefaultColor();
            }
        }
    }

    public AppBarAlphaUpdater(AppBarLayout appBarLayout2, ToolbarScrimDrawable toolbarScrimDrawable) {
        this.appBarLayout = appBarLayout2;
        this.scrim = toolbarScrimDrawable;
    }
}
