/*
 * Abstract data binding for a form with two EditText fields and a nested button-with-progress
 * binding, all stored for a concrete subclass to supply. The container layout is kept private. The
 * 1 passed to the superclass is ViewDataBinding's local field count.
 */
package o;

import support.ViewButtonWithProgressBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoInputFormBinding extends ViewDataBinding {
    public final EditText firstEditText;
    private LinearLayout container;
    public final EditText secondEditText;
    public final ViewButtonWithProgressBinding buttonWithProgress;

    protected TwoInputFormBinding(Object bindingComponent, View view, LinearLayout container, EditText firstEditText,
            EditText secondEditText, ViewButtonWithProgressBinding buttonWithProgress) {
        super(bindingComponent, view, 1);
        this.container = container;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.buttonWithProgress = buttonWithProgress;
    }
}
