package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.MonitoringTextView;

/**
 * Binding of the layout fragment_change_mobile_number (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (ChangeMobileNumberFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentChangeMobileNumberBinding extends ViewDataBinding {
    public final View actionButton;
    public final MonitoringTextView mobileNumberEditText;

    public FragmentChangeMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.actionButton = root.findViewById(R.id.action_button);
        this.mobileNumberEditText = root.findViewById(R.id.mobile_number_edit_text);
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
