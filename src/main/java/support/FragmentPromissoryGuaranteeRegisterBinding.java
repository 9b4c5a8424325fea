package support;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.LevelNavigationLayout;

/**
 * Binding of the layout fragment_promissory_guarantee_register (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its caller (PromissoryGuaranteeRegisterFragment) reads: the
 * step bar, the deposit picker field, the address and description, and the submit button row (an included layout);
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentPromissoryGuaranteeRegisterBinding extends ViewDataBinding {
    public final LevelNavigationLayout levelNavigation;
    public final TextView depositButton;
    public final EditText addressValue;
    public final EditText descriptionText;
    public final ViewButtonWithProgressBinding submitButton;

    public FragmentPromissoryGuaranteeRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.levelNavigation = root.findViewById(R.id.level_navigation);
        this.depositButton = root.findViewById(R.id.deposit_button);
        this.addressValue = root.findViewById(R.id.address_value);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.submitButton = new ViewButtonWithProgressBinding(bindingComponent, root.findViewById(R.id.submit_button));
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
