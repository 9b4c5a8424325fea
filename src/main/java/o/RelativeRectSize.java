/*
 * Size provider that scales the shorter side of a rectangle by a fixed fraction, with equality and
 * hashing based on that fraction alone.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeRectSize implements RectSizeProvider {
    
    private final float fraction;

    public RelativeRectSize(float f) {
        this.fraction = f;
    }

    @Override // o.RectSizeProvider
    public final float getSize(RectF rectF) {
        // For example, a fraction of 0.5 on a 200 by 100 rect gives 0.5 * 100 = 50.
        return this.fraction * Math.min(rectF.width(), rectF.height());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RelativeRectSize) && this.fraction == ((RelativeRectSize) obj).fraction;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }
}
