/*
 * Base for style objects, holding shared drawing attributes with their defaults. Thickness is
 * read-only outside subclasses except through a reset, and size is clamped and converted to pixels
 * on every set.
 */
package support;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class BaseStyle {
    public boolean enabled;
    protected float minThickness;
    protected float thickness;
    public Typeface typeface;
    protected float size;
    public int color;

    public BaseStyle() {
        enabled = true;
        minThickness = 5.0F;
        thickness = 5.0F;
        typeface = null;
        size = 10.0F;
        color = Color.BLACK;
    }

    public final float getMinThickness() {
        return this.minThickness;
    }

    public final float getThickness() {
        return this.thickness;
    }

    /**
     * Resets to 7 converted to pixels, not to the constructor's raw 5.
     */
    public final void resetThickness() {
        this.thickness = DensityUtils.toPx(7.0F);
    }

    /**
     * Clamps to 6..24 before conversion, so 30 stores toPx(24) and 2 stores toPx(6); the
     * constructor's default of 10 is stored unconverted.
     */
    public final void setSize(float value) {
        if (value > 24.0F) {
            value = 24.0F;
        }

        if (value < 6.0F) {
            value = 6.0F;
        }

        this.size = DensityUtils.toPx(value);
    }

    public final float getSize() {
        return this.size;
    }
}
