package support;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.TextRowComponent;

/**
 * Binding of the layout fragment_register_promissory_payment (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its caller (RegisterPromissoryPaymentFragment) reads: the
 * step bar, the note's description, the price, commission and total rows, the deposit field and its description, and the
 * pay button; each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentRegisterPromissoryPaymentBinding extends ViewDataBinding {
    public final LevelNavigationLayout levelNavigation;
    public final TextView promissoryDescriptionText;
    public final TextRowComponent promissoryPriceRow;
    public final TextRowComponent commissionRow;
    public final TextRowComponent totalAmountRow;
    public final TextView depositText;
    public final EditText depositDescriptionInput;
    public final View payButton;

    public FragmentRegisterPromissoryPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.levelNavigation = root.findViewById(R.id.level_navigation);
        this.promissoryDescriptionText = root.findViewById(R.id.promissory_description_text);
        this.promissoryPriceRow = root.findViewById(R.id.promissory_price_row);
        this.commissionRow = root.findViewById(R.id.commission_row);
        this.totalAmountRow = root.findViewById(R.id.total_amount_row);
        this.depositText = root.findViewById(R.id.deposit_text);
        this.depositDescriptionInput = root.findViewById(R.id.deposit_description_input);
        this.payButton = root.findViewById(R.id.pay_button);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
