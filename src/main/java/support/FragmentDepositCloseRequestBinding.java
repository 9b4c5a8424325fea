package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_deposit_close_request (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (CloseDepositRequestFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDepositCloseRequestBinding extends ViewDataBinding {
    public final View layoutSelectDeposits;
    public final View layoutDetails;
    public final View layoutResult;
    public final View confirmButton;
    public final View layoutDefineDeposit;
    public final View layoutPaymentDeposit;
    public final View layoutSourceDeposit;
    public final View layoutSelectDefineDeposit;
    public final View layoutSelectPaymentDeposit;
    public final View registerRequestButton;
    public final View correctButton;
    public final View backButton;

    public FragmentDepositCloseRequestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.layoutSelectDeposits = root.findViewById(R.id.layout_select_deposits);
        this.layoutDetails = root.findViewById(R.id.layout_details);
        this.layoutResult = root.findViewById(R.id.layout_result);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.layoutDefineDeposit = root.findViewById(R.id.layout_define_deposit);
        this.layoutPaymentDeposit = root.findViewById(R.id.layout_payment_deposit);
        this.layoutSourceDeposit = root.findViewById(R.id.layout_source_deposit);
        this.layoutSelectDefineDeposit = root.findViewById(R.id.layout_select_define_deposit);
        this.layoutSelectPaymentDeposit = root.findViewById(R.id.layout_select_payment_deposit);
        this.registerRequestButton = root.findViewById(R.id.register_request_button);
        this.correctButton = root.findViewById(R.id.correct_button);
        this.backButton = root.findViewById(R.id.backButton);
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
