package support;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (ChangeMobileNumberActivity; DataBinderMapperImpl makes it for the layout
 * activity_change_mobile_number): the binding of that layout, with the view its caller reads and no variables to bind.
 */
public class ActivityChangeMobileNumberBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public ActivityChangeMobileNumberBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.contentLayout = root.findViewById(R.id.contentLayout);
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
