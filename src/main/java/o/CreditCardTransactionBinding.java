package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import support.ViewHeaderWithBackBinding;

/**
 * Views of the layout that DatePickerBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class CreditCardTransactionBinding extends ViewDataBinding {
    public final TextView creditCardListDateField;
    public final Button creditCardTransactionOkButton;
    public final View layoutDate;

    protected CreditCardTransactionBinding(DataBindingComponent bindingComponent, View root, TextView creditCardListDateField, Button creditCardTransactionOkButton, View layoutDate) {
        super(bindingComponent, root, 0);
        this.creditCardListDateField = creditCardListDateField;
        this.creditCardTransactionOkButton = creditCardTransactionOkButton;
        this.layoutDate = layoutDate;
    }
}
