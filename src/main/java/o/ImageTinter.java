package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * For its caller (o.WaitingAuthenticationFragment's step rows and banner): tints the image's
 * drawable with a colour resource; an image without a drawable is left as it is.
 */
final class ImageTinter {
    private ImageTinter() {
    }

    static void tint(ImageView image, int colorRes) {
        Drawable drawable = image.getDrawable();
        if (drawable != null) {
            drawable.setTint(image.getResources().getColor(colorRes, null));
        }
    }
}
