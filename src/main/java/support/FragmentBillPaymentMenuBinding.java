package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_bill_payment_menu (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (mobile.banking.fragment.BillPaymentMenuFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentBillPaymentMenuBinding extends ViewDataBinding {
    public final View viewBill;
    public final View viewMobileBill;
    public final View viewElectricityBill;
    public final View viewSpecialBill;

    public FragmentBillPaymentMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.viewBill = root.findViewById(R.id.viewBill);
        this.viewMobileBill = root.findViewById(R.id.viewMobileBill);
        this.viewElectricityBill = root.findViewById(R.id.viewElectricityBill);
        this.viewSpecialBill = root.findViewById(R.id.viewSpecialBill);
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
