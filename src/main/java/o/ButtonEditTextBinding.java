/*
 * Data-binding holder that exposes a button and an edit text from an inflated layout. The
 * constructor passes the root view to ViewDataBinding with zero observed fields and stores the
 * three child views it is given.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.BoundedLinearLayout;

public abstract class ButtonEditTextBinding extends ViewDataBinding {

    /**
     * Set only by the constructor and never read in this class.
     */
    private BoundedLinearLayout boundedLayout;

    public final Button button;

    public final EditText editText;

    protected ButtonEditTextBinding(Object obj, View view, Button button, BoundedLinearLayout boundedLinearLayout, EditText editText) {
        super(obj, view, 0);
        this.button = button;
        this.boundedLayout = boundedLinearLayout;
        this.editText = editText;
    }
}
