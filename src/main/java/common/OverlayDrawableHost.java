/*
 * Adapts a view's ViewOverlay to DrawableOverlay. The overlay is fetched once at construction, and
 * add and remove pass drawables straight to it.
 */
package common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public final class OverlayDrawableHost implements DrawableOverlay {
    private final ViewOverlay overlay;

    public OverlayDrawableHost(View view) {
        this.overlay = view.getOverlay();
    }

    @Override
    public final void add(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public final void remove(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}
