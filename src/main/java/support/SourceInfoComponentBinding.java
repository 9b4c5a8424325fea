package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import mob.banking.android.R;
import mobile.banking.view.ResponsiveTextRowComponent;

/**
 * Binding of the layout source_info_component (as the data binding compiler would: the app's binder
 * mapper builds it for that layout): the concrete class of SourceInfoComponentBinding, which its callers read, whose views it
 * binds by id on the root; it has no variables and observes nothing.
 */
public class SourceInfoComponentBinding extends o.SourceInfoComponentBinding {
    public SourceInfoComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.title_row), root.findViewById(R.id.value_row));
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
