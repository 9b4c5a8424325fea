package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * Binding of the layout activity_bill_payment_menu (from its caller BillPaymentMenuActivity, as
 * the data binding compiler would; the binder mapper builds it for that layout): the menu's four bill options, each bound
 * by id on the root; it has no variables and observes nothing.
 */
public class ActivityBillPaymentMenuBinding extends ViewDataBinding {
    public final View primaryOptionView;
    public final View defaultOptionView;
    public final View additionalOptionView;
    public final View depositOptionView;

    public ActivityBillPaymentMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.primaryOptionView = root.findViewById(R.id.primaryOptionView);
        this.defaultOptionView = root.findViewById(R.id.defaultOptionView);
        this.additionalOptionView = root.findViewById(R.id.additionalOptionView);
        this.depositOptionView = root.findViewById(R.id.depositOptionView);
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
