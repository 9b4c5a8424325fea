package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout item_row_list (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DetailsBottomSheetBinding) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ItemRowListBinding extends ViewDataBinding {
    public ItemRowListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
