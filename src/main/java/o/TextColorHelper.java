/*
 * Sets a TextView's text color from a color resource id, resolved through ContextCompat.getColor
 * with the given context; a null view or context fails the Kotlin null checks.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class TextColorHelper {
    public static final TextColorHelper INSTANCE = new TextColorHelper();

    private TextColorHelper() {
    }

    public static void setTextColorFromResource(TextView textView, Context context, int colorRes) {
        Intrinsics.checkNotNullParameter(textView, "");
        Intrinsics.checkNotNullParameter(context, "");
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
