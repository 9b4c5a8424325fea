package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_digital_cheque_inquiry_cashing (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (mobile.banking.fragment.DigitalChequeInquiryCashingFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDigitalChequeInquiryCashingBinding extends ViewDataBinding {
    public final mobile.banking.view.InputRowComponent sayadIdLayout;
    public final ActionButtonBinding okButton;

    public FragmentDigitalChequeInquiryCashingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.sayadIdLayout = root.findViewById(R.id.sayad_id_layout);
        this.okButton = new ActionButtonBinding(root.findViewById(R.id.ok_button));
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
