/*
 * Runnable that puts a three-line error on the watcher's TextInputLayout and then notifies the
 * watcher. The lines are a generic invalid-format message, the expected pattern text, and an
 * example built from today's date in the watcher's DateFormat.
 */
package o;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Date;

public final class InvalidFormatError implements Runnable {
    private DateInputWatcher holder;
    private String text;

    @Override // java.lang.Runnable
    public final void run() {
        DateInputWatcher watcher = this.holder;
        String str = this.text;
        TextInputLayout textInputLayout = watcher.textInputLayout;
        DateFormat dateFormat = watcher.dateFormat;
        Context context = textInputLayout.getContext();
        String string = context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format);
        // Char 160 is the non-breaking space. Swapping ordinary spaces for it stops the pattern
        // from splitting across lines when the error text wraps.
        String format = String.format(context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_use), str.replace(' ', (char) 160));
        // The example is today's date from CalendarUtils.today(), so it always parses under the
        // same dateFormat.
        String format2 = String.format(context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_example), dateFormat.format(new Date(CalendarUtils.today().getTimeInMillis())).replace(' ', (char) 160));
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append("\n");
        sb.append(format);
        sb.append("\n");
        sb.append(format2);
        textInputLayout.setError(sb.toString());
        // onInvalidFormat runs only after the error text has been set on the layout.
        watcher.onInvalidFormat();
    }

    public InvalidFormatError(DateInputWatcher watcher, String str) {
        this.holder = watcher;
        this.text = str;
    }
}
