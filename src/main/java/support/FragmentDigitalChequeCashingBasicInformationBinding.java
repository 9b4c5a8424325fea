package support;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.InputRowComponent;

/**
 * Binding of the layout fragment_digital_cheque_cashing_basic_information (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its caller (DigitalChequeCashingBasicInformationFragment) reads,
 * each bound by id on the root: the continue button, the holder's deposit picker, the Sayad id row and the bounce choice;
 * it has no variables and observes nothing.
 */
public class FragmentDigitalChequeCashingBasicInformationBinding extends ViewDataBinding {
    public final ActionButtonBinding okButton;
    public final DepositSourceComponent depositLayout;
    public final InputRowComponent sayadIdLayout;
    public final CheckBox checkBox;

    public FragmentDigitalChequeCashingBasicInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.okButton = new ActionButtonBinding(root.findViewById(R.id.ok_button));
        this.depositLayout = root.findViewById(R.id.deposit_layout);
        this.sayadIdLayout = root.findViewById(R.id.sayad_id_layout);
        this.checkBox = root.findViewById(R.id.check_box);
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
