package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mobile.banking.view.BoundedLinearLayout;

/**
 * Views of the layout that LoginMessageBinding binds, found by its mapBindings table.
 */
public abstract class LoginMessageBindingBase extends ViewDataBinding {
    public final LayoutLoginBinding loginLayout;
    public final BoundedLinearLayout messageContainer;
    public final TextView textAuthenticateMessage;
    public final TextView textGeneralMessage;

    protected LoginMessageBindingBase(DataBindingComponent bindingComponent, View root, LayoutLoginBinding loginLayout, BoundedLinearLayout messageContainer, TextView textAuthenticateMessage, TextView textGeneralMessage) {
        super(bindingComponent, root, 1);
        this.loginLayout = loginLayout;
        this.messageContainer = messageContainer;
        this.textAuthenticateMessage = textAuthenticateMessage;
        this.textGeneralMessage = textGeneralMessage;
    }
}
