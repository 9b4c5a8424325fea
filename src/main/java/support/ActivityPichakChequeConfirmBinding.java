package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (PichakChequeConfirmActivity; DataBinderMapperImpl makes it for the
 * layout activity_pichak_cheque_confirm): the binding of that layout, with the views its callers read (the header, and the toolbar whose title and icons
 * the steps set) and no variables to bind.
 */
public class ActivityPichakChequeConfirmBinding extends ViewDataBinding {
    public final View headerLayout;
    public final ToolbarBinding toolbar;

    public ActivityPichakChequeConfirmBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.headerLayout = root.findViewById(R.id.header_layout);
        this.toolbar = new ToolbarBinding(root);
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
