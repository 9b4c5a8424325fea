package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.PinCardComponent;

/**
 * Binding of the layout fragment_change_pin_card (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (ChangePinCardBaseFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentChangePinCardBinding extends ViewDataBinding {
    public final View accountNameRow;
    public final View cardNumberRow;
    public final View pinCard;
    public final View confirmButtons;
    /** The try-again view of the step (ui.BasePinFragment's callers name it toolbar), the PIN rows, the change button row. */
    public final LoadingTryAgainView toolbar;
    public final PinCardComponent pinInputView;
    public final ViewButtonWithProgressBinding changePinBtn;

    public FragmentChangePinCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.accountNameRow = root.findViewById(R.id.account_name_row);
        this.cardNumberRow = root.findViewById(R.id.card_number_row);
        this.pinCard = root.findViewById(R.id.pin_card);
        this.confirmButtons = root.findViewById(R.id.confirm_buttons);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.pinInputView = root.findViewById(R.id.pin_input_view);
        this.changePinBtn = new ViewButtonWithProgressBinding(bindingComponent, root.findViewById(R.id.change_pin_btn));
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
