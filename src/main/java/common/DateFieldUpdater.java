package common;

import android.widget.TextView;

/**
 * For its caller (mobile.banking.view.DueDateComponent's date observer): shows a date in the
 * component's field.
 */
public final class DateFieldUpdater {
    private DateFieldUpdater() {
    }

    public static void update(TextView field, String date) {
        field.setText(date);
    }
}
