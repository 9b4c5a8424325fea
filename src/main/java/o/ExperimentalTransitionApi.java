/*
 * Stateless helper, reached through a singleton, that tints an ImageView's current drawable with a
 * color resource. A view with no drawable is left untouched.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ExperimentalTransitionApi {
    public static final ExperimentalTransitionApi read = new ExperimentalTransitionApi();

    private ExperimentalTransitionApi() {
    }

    public static void asBinder(ImageView imageView, int colorResId) {
        Intrinsics.checkNotNullParameter(imageView, "");
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // The color is resolved without a theme, because null is passed.
            drawable.setTint(imageView.getResources().getColor(colorResId, null));
        }
    }
}
