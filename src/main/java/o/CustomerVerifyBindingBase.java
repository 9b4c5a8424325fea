package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import mobile.banking.view.PasswordEyeLayout;

/**
 * Views of the layout that CustomerVerifyBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class CustomerVerifyBindingBase extends ViewDataBinding {
    public final PasswordEyeLayout confirmPasswordLayout;
    public final EditText customerId;
    public final PasswordEyeLayout layoutPassword;
    public final Button usernameVerifyButton;

    protected CustomerVerifyBindingBase(DataBindingComponent bindingComponent, View root, PasswordEyeLayout confirmPasswordLayout, EditText customerId, PasswordEyeLayout layoutPassword, Button usernameVerifyButton) {
        super(bindingComponent, root, 0);
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.customerId = customerId;
        this.layoutPassword = layoutPassword;
        this.usernameVerifyButton = usernameVerifyButton;
    }
}
