package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_shahkar_authentication (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (ShahkarAuthenticationFragment; the continue button is the included view_loading_button) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentShahkarAuthenticationBinding extends ViewDataBinding {
    public final LoadingButtonBinding continueButton;
    public final TextView nationalCode;
    public final TextView mobileNumber;

    public FragmentShahkarAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.continueButton = new LoadingButtonBinding(root.findViewById(R.id.continue_button));
        this.nationalCode = root.findViewById(R.id.nationalCode);
        this.mobileNumber = root.findViewById(R.id.mobileNumber);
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
