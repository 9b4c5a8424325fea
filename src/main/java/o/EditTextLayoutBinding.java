/*
 * Abstract data-binding base for a layout with an edit text, a linear layout, a text view and an
 * included button-with-progress; the constructor stores them and reports one observed field. Only
 * the edit text and the button binding are public.
 */
package o;

import support.ViewButtonWithProgressBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextLayoutBinding extends ViewDataBinding {

    private LinearLayout layout;
    private TextView textView;

    public final EditText editText;

    public final ViewButtonWithProgressBinding buttonWithProgress;

    /**
     * Parameter order differs from the field order, so callers must follow this signature.
     */
    protected EditTextLayoutBinding(Object component, View root, EditText editText, LinearLayout layout , TextView textView, ViewButtonWithProgressBinding buttonWithProgress) {
        super(component, root, 1);
        this.editText = editText;
        this.layout = layout;
        this.textView = textView;
        this.buttonWithProgress = buttonWithProgress;
    }
}
