/*
 * Holds the views of a layout that has an amount field, a due-date component, two edit texts and
 * four text views. A subclass binding fills these references through the protected constructor.
 * Every field is public and final, so callers read the views directly once the binding exists, and
 * this class binds no variables.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.DueDateComponent;

public abstract class AmountDueDateBaseBinding extends ViewDataBinding {
    public final AmountLayout amountLayout;
    public final DueDateComponent dueDateComponent;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final TextView labelTextview;
    public final TextView titleTextview;
    public final TextView subtitleTextview;
    public final TextView hintTextview;
    protected AmountDueDateBaseBinding(Object _bindingComponent, View _root, TextView labelTextview, TextView titleTextview, TextView subtitleTextview, TextView hintTextview,DueDateComponent dueDateComponent, EditText firstEditText, EditText secondEditText, AmountLayout amountLayout) {
        // Zero is the count of observed local fields, so this binding tracks no observable object.
        super(_bindingComponent, _root, 0);
        this.labelTextview = labelTextview;
        this.titleTextview = titleTextview;
        this.subtitleTextview = subtitleTextview;
        this.hintTextview = hintTextview;

        this.dueDateComponent = dueDateComponent;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.amountLayout = amountLayout;
    }


}
