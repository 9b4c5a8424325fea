/*
 * Data-binding base class that keeps direct references to a layout's two password eye layouts, its
 * edit text and its button. These are handed in through the constructor.
 */
package core;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.PasswordEyeLayout;

public abstract class PasswordLayoutBinding extends ViewDataBinding {
    public final PasswordEyeLayout passwordEyeLayout;
    public final EditText editText;
    public final PasswordEyeLayout secondPasswordEyeLayout;
    public final Button button;

    protected PasswordLayoutBinding(Object bindingComponent, View view, PasswordEyeLayout passwordEyeLayout, EditText editText, PasswordEyeLayout passwordEyeLayout2, Button button) {
        // The 0 is ViewDataBinding's count of local observable fields, so this binding observes
        // none.
        super(bindingComponent, view, 0);
        this.passwordEyeLayout = passwordEyeLayout;
        this.editText = editText;
        this.secondPasswordEyeLayout = passwordEyeLayout2;
        this.button = button;
    }
}
