/*
 * Animation listener that feeds each animated float into the scrim's vertical offset and mirrors
 * it onto the app bar's own drawable. It then walks the app bar's listeners, reading the scrim's
 * stored offset on each pass.
 */
package o;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetUpdater implements ValueAnimator.AnimatorUpdateListener {
    private AppBarLayout appBarLayout;
    private ToolbarScrimDrawable scrim;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.scrim.setVerticalOffset(floatValue);
        // The app bar's drawable is updated only when it is itself a ToolbarScrimDrawable, so both
        // stay at the same offset.
        if (this.appBarLayout.onConnected instanceof ToolbarScrimDrawable) {
            ((ToolbarScrimDrawable) this.appBarLayout.onConnected).setVerticalOffset(floatValue);
        }
        for (AppBarLayout.asBinder listener : this.appBarLayout.asInterface) {
            int offset = this.scrim.verticalOffset;
        }
    }

    public AppBarOffsetUpdater(AppBarLayout appBarLayout2, ToolbarScrimDrawable toolbarScrimDrawable) {
        this.appBarLayout = appBarLayout2;
        this.scrim = toolbarScrimDrawable;
    }
}
