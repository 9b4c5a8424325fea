/*
 * Abstract binding base holding two text inputs, a bounded container and a confirm button; only
 * the two inputs are public.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.BoundedLinearLayout;

public abstract class PromptInputBinding extends ViewDataBinding {

    public final EditText textInput;
    private BoundedLinearLayout container;
    public final EditText secondInput;
    private Button confirmButton;

    protected PromptInputBinding(Object obj, View view, EditText textInput, BoundedLinearLayout container, EditText secondInput, Button confirmButton) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(obj, view, 0);
        this.textInput = textInput;
        this.container = container;
        this.secondInput = secondInput;
        this.confirmButton = confirmButton;
    }

}
