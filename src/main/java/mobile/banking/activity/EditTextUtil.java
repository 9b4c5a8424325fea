package mobile.banking.activity;

import android.widget.EditText;

/**
 * For its callers (the activation, card, CVV2, cheque-reminder and feedback
 * screens): the length of what a field holds, leading and trailing spaces not counted; 0 for an
 * empty field.
 */
public final class EditTextUtil {
    private EditTextUtil() {
    }

    public static int getLength(EditText field) {
        CharSequence text = field.getText();
        return text == null ? 0 : text.toString().trim().length();
    }

    public static int getTextLength(EditText field) {
        return getLength(field);
    }
}
