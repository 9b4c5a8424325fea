package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import mobile.banking.view.BoundedLinearLayout;
import support.ViewHeaderWithBackBinding;

/**
 * Views of the layout that ActivatePhoneConfirmBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class ActivatePhoneConfirmBindingBase extends ViewDataBinding {
    public final Button activatePhoneConfirm;
    public final BoundedLinearLayout linearLayout1;
    public final EditText phoneNumber;

    protected ActivatePhoneConfirmBindingBase(DataBindingComponent bindingComponent, View root, Button activatePhoneConfirm, BoundedLinearLayout linearLayout1, EditText phoneNumber) {
        super(bindingComponent, root, 0);
        this.activatePhoneConfirm = activatePhoneConfirm;
        this.linearLayout1 = linearLayout1;
        this.phoneNumber = phoneNumber;
    }
}
