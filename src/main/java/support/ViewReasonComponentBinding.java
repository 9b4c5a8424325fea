package support;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import mob.banking.android.R;
import mobile.banking.view.InputRowComponent;
import o.ReasonComponentBinding;

/**
 * Binding of the layout view_reason_component (as the data binding compiler would: the app's binder
 * mapper builds it for that layout): the concrete class of ReasonComponentBinding, which its callers read, whose views it
 * binds by id on the root; it has no variables and observes nothing.
 */
public class ViewReasonComponentBinding extends ReasonComponentBinding {
    public ViewReasonComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.submitButton), root.findViewById(R.id.reason_row));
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
