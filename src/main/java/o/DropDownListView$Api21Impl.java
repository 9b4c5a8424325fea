/*
 * Base binding for a layout with an edit text, a title text view, a button and an included mode
 * view. Subclasses pass in the views found in the inflated layout.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DropDownListView$Api21Impl extends ViewDataBinding {
    public final LinearLayoutCompat$OrientationMode mode;
    public final Button button;
    public final EditText editText;
    private TextView titleText;

    protected DropDownListView$Api21Impl(Object component, View view, EditText editText, TextView title, Button button, LinearLayoutCompat$OrientationMode mode) {
        // Passing 1 gives ViewDataBinding one slot for an observed local field.
        super(component, view, 1);
        this.editText = editText;
        this.titleText = title;
        this.button = button;
        this.mode = mode;
    }
}
