package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_report_digital_cheque_book (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its caller (ReportDigitalChequeBookFragment) reads,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentReportDigitalChequeBookBinding extends ViewDataBinding {
    public final android.widget.TextView depositText;
    public final android.widget.EditText requestCodeInput;
    public final ActionButtonBinding showButton;

    public FragmentReportDigitalChequeBookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.depositText = root.findViewById(R.id.deposit_text);
        this.requestCodeInput = root.findViewById(R.id.request_code_input);
        this.showButton = new ActionButtonBinding(root.findViewById(R.id.show_button));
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
