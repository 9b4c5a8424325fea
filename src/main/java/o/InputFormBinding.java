/*
 * Abstract data binding that exposes a layout's LinearLayout container, EditText and Button as
 * final fields, set once by the subclass constructor.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final EditText editText;
    public final Button button;

    protected InputFormBinding(Object factory, View rootView, LinearLayout container, EditText editText,
                            Button button) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(factory, rootView, 0);
        this.container = container;
        this.editText = editText;
        this.button = button;
    }
}
