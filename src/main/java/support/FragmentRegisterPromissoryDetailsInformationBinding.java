package support;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_register_promissory_details_information (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (RegisterPromissoryInformationFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentRegisterPromissoryDetailsInformationBinding extends ViewDataBinding {
    public final View issuerSection;
    public final View continueButton;
    public final View recipientSection;
    public final View levelNavigation;
    public final View recipientOptionsLayout;
    public final CheckBox payTypeGroup;
    public final CheckBox payToBankRadio;

    public FragmentRegisterPromissoryDetailsInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.issuerSection = root.findViewById(R.id.issuer_section);
        this.continueButton = root.findViewById(R.id.continue_button);
        this.recipientSection = root.findViewById(R.id.recipient_section);
        this.levelNavigation = root.findViewById(R.id.level_navigation);
        this.recipientOptionsLayout = root.findViewById(R.id.recipient_options_layout);
        this.payTypeGroup = root.findViewById(R.id.pay_type_group);
        this.payToBankRadio = root.findViewById(R.id.pay_to_bank_radio);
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
