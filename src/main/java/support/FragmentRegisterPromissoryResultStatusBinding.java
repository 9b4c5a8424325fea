package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.TextRowComponent;

/**
 * Binding of the layout fragment_register_promissory_result_status (as the data binding compiler would: the app's
 * binder mapper builds it for that layout). Its fields are the views that its caller (RegisterPromissoryResultStatusFragment)
 * reads: the status and warning texts, the note's id row and the button that saves the signed document; each bound by id on
 * the root; it has no variables and observes nothing.
 */
public class FragmentRegisterPromissoryResultStatusBinding extends ViewDataBinding {
    public final TextView statusText;
    public final TextView warningText;
    public final TextRowComponent promissoryIdRow;
    public final View resultButton;

    public FragmentRegisterPromissoryResultStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.statusText = root.findViewById(R.id.status_text);
        this.warningText = root.findViewById(R.id.warning_text);
        this.promissoryIdRow = root.findViewById(R.id.promissory_id_row);
        this.resultButton = root.findViewById(R.id.result_button);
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
