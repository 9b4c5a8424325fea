package support;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (DataBinderMapperImpl, which makes it for the layout
 * activity_activate_phone_with_shahkar; ShahkarActivateWithPhoneNumberActivity and ShahkarPermissionListener,
 * which read the typed number and listen on the button): the binding of the Shahkar phone screen, the number
 * field and the submit button, with no variables to bind.
 */
public class ActivityActivatePhoneWithShahkarBinding extends ViewDataBinding {
    public final EditText phoneInput;
    public final Button submitButton;

    public ActivityActivatePhoneWithShahkarBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.phoneInput = root.findViewById(R.id.phoneInput);
        this.submitButton = root.findViewById(R.id.submitButton);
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
