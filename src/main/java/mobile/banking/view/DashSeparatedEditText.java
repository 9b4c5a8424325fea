package mobile.banking.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import support.DashFormatter;
import o.NoOpLogger;

/**
 * A custom {@link MonitoringEditText} that automatically inserts dashes (-) into user input
 * to format it into a grouped pattern.
 */
public class DashSeparatedEditText extends MonitoringEditText {

    /**
     * Dash-free snapshots kept by the watcher, which only the two-argument constructor registers;
     * with the other constructors both stay equal and no reformat happens.
     */
    String previousText = "";
    String currentText = "";

    public DashSeparatedEditText(Context context) {
        super(context);
    }

    public DashSeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        final DashSeparatedEditText self = this;

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                NoOpLogger.log();
                // Captures the dash-free text before the edit.
                self.previousText = stripDashes(s.toString());
                NoOpLogger.log();
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                NoOpLogger.log();
                self.currentText = stripDashes(s.toString());
                NoOpLogger.log();
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                NoOpLogger.log();
            }
        });
    }

    public DashSeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // TextView informs its watchers before calling this method, so currentText already holds
        // the new dash-free text. previousText is still null during super's constructor, which the
        // null check covers.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Reformat only when the dash-free text has changed and is not empty
        if (previousText != null && !previousText.equals(currentText) && text.length() > 0) {
            // reformat calls setText, which runs this again; as long as the formatter only adds
            // dashes, the dash-free texts then match and recursion stops.
            reformat();
        }
    }

    /**
     * Removes all dash characters from the given string.
     *
     * @param string input string
     * @return string without dashes
     */
    public static String stripDashes(String string) {
        // "12-34-5" becomes "12345".
        return string.replaceAll("-", "");
    }

    /**
     * Applies dash separator formatting to the current input.
     * Uses {@link DashFormatter} to insert the dashes.
     */
    protected void reformat() {
        String inputWithoutDashes = getText().toString().replaceAll("-", "");
        String dashed = DashFormatter.format(inputWithoutDashes);

        NoOpLogger.log();
        setText(dashed);
        // The cursor always jumps to the end, even after an edit in the middle.
        setSelection(dashed.length()); // Keep cursor at the end
    }
}
