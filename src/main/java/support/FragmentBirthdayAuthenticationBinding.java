package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_birthday_authentication (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (BirthdayAuthenticationFragment; the continue button is the included view_loading_button) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentBirthdayAuthenticationBinding extends ViewDataBinding {
    public final TextView birthdayText;
    public final LoadingButtonBinding continueButton;

    public FragmentBirthdayAuthenticationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.birthdayText = root.findViewById(R.id.birthdayText);
        this.continueButton = new LoadingButtonBinding(root.findViewById(R.id.continue_button));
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
