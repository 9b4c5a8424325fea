/*
 * Abstract data-binding base for a form with two text inputs, an input field layout, a level
 * navigation layout, a submit button and three text views. Subclasses pass in the views they
 * located. Only the inputs, layouts and button are public; the three text views stay private.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.LevelNavigationLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
    private TextView messageView;
    public final EditText firstInput;
    public final InputFieldLayout inputLayout;
    public final LevelNavigationLayout navigationLayout;
    private TextView hintView;
    public final EditText secondInput;
    private TextView titleView;
    public final Button submitButton;

    protected LoginFormBinding(Object bindingComponent, View view, TextView messageView, EditText firstInput, InputFieldLayout inputLayout, EditText secondInput, TextView hintView, LevelNavigationLayout navigationLayout, Button submitButton, TextView titleView) {
        // The 1 tells ViewDataBinding how many observable local fields this binding tracks.
        super(bindingComponent, view, 1);
        this.messageView = messageView;
        this.firstInput = firstInput;
        this.inputLayout = inputLayout;
        this.secondInput = secondInput;
        this.hintView = hintView;
        this.navigationLayout = navigationLayout;
        this.submitButton = submitButton;
        this.titleView = titleView;
    }
}
