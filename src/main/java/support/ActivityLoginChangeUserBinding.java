package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (MergingCreateUserActivity; DataBinderMapperImpl makes it for the layout
 * activity_login_change_user): the screen's binding, whose form is the included user name and password form
 * (layout_login_32, included with the id form). No variables to bind.
 */
public class ActivityLoginChangeUserBinding extends ViewDataBinding {
    public final LayoutLogin32Binding form;

    public ActivityLoginChangeUserBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.form = new LayoutLogin32Binding(component, root.findViewById(R.id.form));
        setContainedBinding(this.form);
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(form);
    }

    @Override
    public void invalidateAll() {
        form.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return form.hasPendingBindings();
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
