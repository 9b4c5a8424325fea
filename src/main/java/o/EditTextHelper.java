/*
 * Singleton helper that sets an EditText's content from a string and does nothing when the string
 * is null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.widget.EditText;

public final class EditTextHelper {
    private EditTextHelper() {
    }

    public static void setTextSafely(EditText editText, String text) {
        Intrinsics.checkNotNullParameter(editText, "");
        // A null text leaves the field unchanged; any other text is wrapped in a new Editable
        // first.
        if (text != null) {
            editText.setText((CharSequence)Editable.Factory.getInstance().newEditable((CharSequence)text));
        }
    }

    public static final EditTextHelper INSTANCE = new EditTextHelper();
}
