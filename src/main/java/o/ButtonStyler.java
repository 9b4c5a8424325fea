/*
 * Switches a Button between two looks: enabled with fixed label text and 5-pixel side padding, or
 * disabled with no padding and a fixed RGB text colour, both centred.
 */
package o;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;

public final class ButtonStyler {

    public static void enable(Button button) {
        try {
            button.setEnabled(true);
            button.setText("\u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0645\u0632");
            // setPadding takes raw pixels, so this padding does not scale with screen density.
            button.setPadding(5, 0, 5, 0);
            button.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public static void disable(final Button button) {
        try {
            button.setEnabled(false);
            button.setPadding(0, 0, 0, 0);
            button.setGravity(Gravity.CENTER);
            if (button.getContext() != null) {
                button.getContext();
                button.setTextColor(Color.rgb(0, 101, 101));
            }
        } catch (Resources.NotFoundException e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

}
