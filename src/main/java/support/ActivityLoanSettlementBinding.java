package support;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.TextRowComponent;

/**
 * Binding of the layout activity_loan_settlement (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (LoanSettlementActivity) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ActivityLoanSettlementBinding extends ViewDataBinding {
    /** The deposit chooser row (its card name and bank logo views inside). */
    public final LinearLayout depositLayout;
    public final TextRowComponent amountRow;
    public final TextRowComponent descriptionRow;
    public final Button actionButtonView;

    public ActivityLoanSettlementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        depositLayout = root.findViewById(R.id.loanSettlementDepositLayout);
        amountRow = root.findViewById(R.id.loanSettlementAmountRow);
        descriptionRow = root.findViewById(R.id.loanSettlementDescriptionRow);
        actionButtonView = root.findViewById(R.id.loanSettlementOkButton);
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
