package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (DigitalChequeBookActivity and its destination handler;
 * DataBinderMapperImpl makes it for the layout activity_digital_cheque_book): the binding of that
 * layout, with the views its callers read and no variables to bind.
 */
public class ActivityDigitalChequeBookBinding extends ViewDataBinding {
    public final View titleLayout;
    public final View customTitleLayout;
    public final ToolbarBinding toolbar;

    public ActivityDigitalChequeBookBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.titleLayout = root.findViewById(R.id.titleLayout);
        this.customTitleLayout = root.findViewById(R.id.customTitleLayout);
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
