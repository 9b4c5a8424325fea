package o;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * For its caller (o.WaitingAuthenticationFragment's step rows): the text's colour from a colour
 * resource of the context.
 */
final class TextStyler {
    private TextStyler() {
    }

    static void applyTextColor(TextView text, Context context, int colorRes) {
        text.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
