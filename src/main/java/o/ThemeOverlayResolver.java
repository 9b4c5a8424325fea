/*
 * Wraps a view's context in the theme overlay named by materialThemeOverlay in its attributes or
 * default style, then reapplies any android or app theme attribute set on the view on top.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayResolver {
    private static final int[] THEME_ATTRS = {android.R.attr.theme, com.google.android.material.R.attr.theme};
    private static final int[] OVERLAY_ATTRS = {com.google.android.material.R.attr.materialThemeOverlay};

    public static Context wrap(Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = baseContext.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlay = a.getResourceId(0, 0);
        a.recycle();
        // A context that is already a ContextThemeWrapper with this overlay is returned unchanged,
        // so nested views are not wrapped twice.
        boolean alreadyWrapped = (baseContext instanceof ContextThemeWrapper) && ((ContextThemeWrapper) baseContext).getThemeResId() == themeOverlay;
        if (themeOverlay == 0 || alreadyWrapped) {
            return baseContext;
        }
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(baseContext, themeOverlay);
        int systemOverlay = resolveOverlayResId(baseContext, attrs);
        if (systemOverlay != 0) {
            // applyStyle with force true lets the view's own theme override values the overlay
            // set.
            contextThemeWrapper.getTheme().applyStyle(systemOverlay, true);
        }
        return contextThemeWrapper;
    }

    private static int resolveOverlayResId(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        // The android theme attribute wins; the app one is used only when the first is absent (0).
        return resourceId == 0 ? resourceId2 : resourceId;
    }
}
