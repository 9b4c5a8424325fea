package support;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.PasswordEyeLayout;

/**
 * For its callers (the user name and password form layout_login_32: MergingBanksActivity's
 * user step as userSection, MergingCreateUserActivity's form; DataBinderMapperImpl and o.CombineTokenLoginBinding
 * make it): the user name field, the password and confirm-password fields (each a PasswordEyeLayout around an
 * EditText of id password) and the submit button. No variables to bind.
 */
public class LayoutLogin32Binding extends ViewDataBinding {
    public final EditText usernameInput;
    public final PasswordEyeLayout passwordInput;
    public final PasswordEyeLayout confirmPasswordInput;
    public final Button submitButton;

    public LayoutLogin32Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.usernameInput = root.findViewById(R.id.username);
        this.passwordInput = root.findViewById(R.id.passwordLayout);
        this.confirmPasswordInput = root.findViewById(R.id.confirmPasswordLayout);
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
