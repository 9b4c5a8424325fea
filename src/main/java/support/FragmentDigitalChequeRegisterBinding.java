package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_digital_cheque_register (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DigitalChequeRegisterFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDigitalChequeRegisterBinding extends ViewDataBinding {
    public final TextView depositButton;
    public final common.ProgressButtonBinding buttonContinue;
    public final TextView pageCountButton;
    public final TextView depositView;
    public final View buttonBar;
    public final TextView pageCountView;

    public FragmentDigitalChequeRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.depositButton = root.findViewById(R.id.deposit_button);
        this.buttonContinue = new common.ProgressButtonBinding(root.findViewById(R.id.buttonContinue));
        this.pageCountButton = root.findViewById(R.id.page_count_button);
        this.depositView = root.findViewById(R.id.deposit_view);
        this.buttonBar = root.findViewById(R.id.button_bar);
        this.pageCountView = root.findViewById(R.id.page_count_view);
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
