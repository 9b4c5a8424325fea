/*
 * Tints surface colors to show elevation, using Material theme attributes read from a Context.
 * applyElevationOverlay tints a color only when the overlay is enabled and the color's opaque form
 * equals the theme surface color. compositeOverlay does the blending for any color and keeps the
 * color's own alpha.
 */
package o;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class ElevationOverlayHelper {

    private static final int OVERLAY_ACCENT_ALPHA;

    static {
        // 255 times 0.02 is 5.1, which rounds to an accent alpha of 5.
        double value = Math.round(255 * 0.02d);
        OVERLAY_ACCENT_ALPHA = (int) value;
    }

    public final boolean enabled;
    private final int overlayColor;
    private final int accentColor;
    public final int surfaceColor;
    private final float elevationScale;

    /**
     * If a theme attribute is missing, the flag falls back to false and the colors to transparent;
     * display density becomes the elevation scale.
     */
    public ElevationOverlayHelper(Context context) {
        this(
                ThemeAttrs.getBoolean(context, com.google.android.material.R.attr.elevationOverlayEnabled, false),
                ThemeColors.getColor(context, com.google.android.material.R.attr.elevationOverlayColor, Color.TRANSPARENT),
                ThemeColors.getColor(context, com.google.android.material.R.attr.elevationOverlayAccentColor, Color.TRANSPARENT),
                ThemeColors.getColor(context, com.google.android.material.R.attr.colorSurface, Color.TRANSPARENT),
                context.getResources().getDisplayMetrics().density);
    }

    private ElevationOverlayHelper(
            boolean enabled,
            int overlayColor,
            int accentColor,
            int backgroundColor,
            float elevationScale) {
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = backgroundColor;
        this.elevationScale = elevationScale;
    }

    public final int applyElevationOverlay(int i, float f) {
        // Alpha is forced to opaque before the comparison, so a translucent version of the surface
        // color still matches.
        if (enabled && (ColorUtils.setAlphaComponent(i, 0xFF) == surfaceColor)) {
            return compositeOverlay(i, f);
        }
        return i;
    }

    public final int compositeOverlay(int i, float elevation) {
        float overlay;
        // A non-positive scale or elevation gives no overlay, which also keeps log1p away from
        // non-positive ratios.
        if (elevationScale <= 0F || elevation <= 0F) {
            overlay = 0F;
        } else {
            // For example, elevation 4 with scale 2 gives log1p(2) of about 1.099; times 4.5 plus
            // 2 is about 6.94, so overlay is about 0.069.
            float overlayFactor = (float) Math.log1p(elevation / elevationScale) * 4.5F + 2.0F;
            overlay = Math.min((overlayFactor / 100.0F), 1.0F);
        }
        // The caller's alpha is saved and put back at the end, so the blending works on an opaque
        // base.
        int alpha = Color.alpha(i);

        i = ColorUtils.setAlphaComponent(i, 0xFF);
        int layer = ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlay));
        i = ColorUtils.compositeColors(layer, i);
        // The accent layer is added only when some overlay was applied and an accent color is set.
        if (overlay > 0 && (accentColor != Color.TRANSPARENT)) {
            layer = ColorUtils.setAlphaComponent(accentColor, OVERLAY_ACCENT_ALPHA);
            i = ColorUtils.compositeColors(layer, i);
        }
        return ColorUtils.setAlphaComponent(i, alpha);
    }
}
