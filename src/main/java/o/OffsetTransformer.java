/*
 * Resets the inherited Matrix read and fills it from the rectangle asBinder.asBinder, either as a
 * plain offset or as a horizontal mirror.
 */
package o;

import android.graphics.Matrix;

public final class OffsetTransformer extends attributeId {
    public OffsetTransformer(enumMapping mapping) {
        super(mapping);
    }

    public final void asInterface(boolean mirrored) {
        this.read.reset();
        // Each a - (a - b) term reduces to b; mirrored sends x to right - x, e.g. right 100 and x
        // 30 give 70.
        if (mirrored) {
            this.read.setTranslate(-(this.asBinder.asInterface - (this.asBinder.asInterface - this.asBinder.asBinder.right)), this.asBinder.read - (this.asBinder.read - this.asBinder.asBinder.bottom));
            this.read.postScale(-1.0f, 1.0f);
            return;
        }
        this.read.postTranslate(this.asBinder.asBinder.left, this.asBinder.read - (this.asBinder.read - this.asBinder.asBinder.bottom));
    }
}
