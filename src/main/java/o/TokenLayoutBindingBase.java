package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import mob.banking.android.R;

/**
 * Views of the layout that TokenLayoutBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class TokenLayoutBindingBase extends ViewDataBinding {
    public final LinearLayout tokenCopy;
    public final EditText tokenEditText;
    public final Button tokenVerifyButton;

    protected TokenLayoutBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout tokenCopy, EditText tokenEditText, Button tokenVerifyButton) {
        super(bindingComponent, root, 0);
        this.tokenCopy = tokenCopy;
        this.tokenEditText = tokenEditText;
        this.tokenVerifyButton = tokenVerifyButton;
    }
}
