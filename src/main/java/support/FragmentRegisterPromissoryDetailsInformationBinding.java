package support;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.LevelNavigationLayout;

/**
 * Binding of the layout fragment_register_promissory_details_information (as the data binding compiler would: the
 * app's binder mapper builds it for that layout). Its fields are the views that its caller
 * (RegisterPromissoryDetailsInformationFragment) reads: the step bar, the issuer's address and postal code, the receiver
 * section (an included layout), the other participant's box, icon, title and divider, and the ok button row; each bound by
 * id on the root; it has no variables and observes nothing.
 */
public class FragmentRegisterPromissoryDetailsInformationBinding extends ViewDataBinding {
    public final LevelNavigationLayout levelNavigation;
    public final AddressSection addressLayout;
    public final DetailsSectionBinding receiverLayout;
    public final View otherParticipantLayout;
    public final CheckBox otherParticipantCheckBox;
    public final View otherParticipantIcon;
    public final View otherParticipantTitle;
    public final View otherParticipantDivider;
    public final ActionButtonBinding okButton;

    /** The issuer's address section (an included layout). */
    public static final class AddressSection {
        public final EditText addressInput;
        public final EditText postalCodeInput;

        AddressSection(View root) {
            this.addressInput = root.findViewById(R.id.address_input);
            this.postalCodeInput = root.findViewById(R.id.postal_code_input);
        }
    }

    public FragmentRegisterPromissoryDetailsInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.levelNavigation = root.findViewById(R.id.level_navigation);
        this.addressLayout = new AddressSection(root.findViewById(R.id.address_layout));
        this.receiverLayout = new DetailsSectionBinding(root.findViewById(R.id.receiver_layout));
        this.otherParticipantLayout = root.findViewById(R.id.other_participant_layout);
        this.otherParticipantCheckBox = root.findViewById(R.id.other_participant_check_box);
        this.otherParticipantIcon = root.findViewById(R.id.other_participant_icon);
        this.otherParticipantTitle = root.findViewById(R.id.other_participant_title);
        this.otherParticipantDivider = root.findViewById(R.id.other_participant_divider);
        this.okButton = new ActionButtonBinding(root.findViewById(R.id.ok_button));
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
