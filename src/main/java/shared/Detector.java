/*
 * Contract for detectors that find objects in an ImageFrame or a Bitmap and return a list of
 * Detection results. Each Detection carries an optional prefix, name, confidence fraction and
 * bounding box.
 */
package shared;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.List;

public interface Detector {
    List<Detection> detectFrame(ImageFrame frame);

    List<Detection> detectBitmap(Bitmap bitmap);

    public final class Detection {
        /**
         * Not final, unlike the other fields, so the box can be replaced after construction.
         */
        RectF bounds;
        final String name;
        final Float percent;
        private final String prefix;

        public Detection(String prefix, String name, Float percent, RectF bounds) {
            this.prefix = prefix;
            this.name = name;
            this.percent = percent;
            this.bounds = bounds;
        }

        @Override
        public final String toString() {
            // Each part is left out when null; percent is a fraction scaled by 100 and formatted
            // in the default locale. For example prefix "a", name "cat", percent 0.873f and null
            // bounds give "[a] cat (87.3%)" once the trailing space is trimmed.
            String text = this.prefix != null ? "[" + this.prefix + "] " : "";
            if (this.name != null) {
                text = text + this.name + " ";
            }
            if (this.percent != null) {
                text = text + String.format("(%.1f%%) ", new Object[]{Float.valueOf(this.percent.floatValue() * 100.0f)});
            }
            if (this.bounds != null) {
                text = text + this.bounds + " ";
            }
            return text.trim();
        }
    }
}
