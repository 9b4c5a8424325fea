package support;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_mci_bill_information (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (mobile.banking.fragment.MCIBillInformationFragment,
 * whose h6.MciBillInformationBinding it is) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentMciBillInformationBinding extends ViewDataBinding {
    public final mobile.banking.view.DepositSourceComponent depositComponent;
    public final mobile.banking.view.CardSourceComponent cardComponent;
    public final View sourceDivider;
    public final mobile.banking.view.ViewMobileInput mobileComponent;
    public final Button confirmButton;

    public FragmentMciBillInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.depositComponent = root.findViewById(R.id.depositComponent);
        this.cardComponent = root.findViewById(R.id.cardComponent);
        this.sourceDivider = root.findViewById(R.id.sourceDivider);
        this.mobileComponent = root.findViewById(R.id.mobileComponent);
        this.confirmButton = root.findViewById(R.id.confirmButton);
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
