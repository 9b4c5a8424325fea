package support;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_sayad_cheque_receivers (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DigitalChequeReceiversFragment; o.SayadChequeReceiversFragment through its base,
 * o.SayadChequeReceiversBinding, which also binds the receivers list) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentSayadChequeReceiversBinding extends o.SayadChequeReceiversBinding {
    public final View inputLayout;
    public final AutoCompleteTextView identificationNumberInput;
    public final TextView identificationTypeButton;
    public final View identificationTypeHint;
    public final View deleteButton;
    public final common.ProgressButtonBinding buttonContinue;
    public final View receiversLayout;

    public FragmentSayadChequeReceiversBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.inputLayout = root.findViewById(R.id.inputLayout);
        this.identificationNumberInput = root.findViewById(R.id.identification_number_input);
        this.identificationTypeButton = root.findViewById(R.id.identification_type_button);
        this.identificationTypeHint = root.findViewById(R.id.identification_type_hint);
        this.deleteButton = root.findViewById(R.id.delete_button);
        this.buttonContinue = new common.ProgressButtonBinding(root.findViewById(R.id.buttonContinue));
        this.receiversLayout = root.findViewById(R.id.receivers_layout);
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
