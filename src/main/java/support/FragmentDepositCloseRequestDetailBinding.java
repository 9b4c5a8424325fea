package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_deposit_close_request_detail (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (CloseDepositRequestDetailFragment, DepositCloseRequestDetailFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDepositCloseRequestDetailBinding extends ViewDataBinding {
    public final View depositNumberField;
    public final View destinationDepositNumberField;
    public final View branchNameField;
    public final View typeCloseDepositField;
    public final View statusField;
    public final View systemField;
    public final View dateRequestField;
    public final View dateStateField;
    public final View commentField;
    public final View depositNumberRow;
    public final View settlementDepositRow;
    public final View agentBranchRow;
    public final View closeTypeRow;
    public final View statusLayout;
    public final View requestGatewayRow;
    public final View requestTimeRow;
    public final View stateTimeRow;
    public final View commentRow;

    public FragmentDepositCloseRequestDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.depositNumberField = root.findViewById(R.id.deposit_number_field);
        this.destinationDepositNumberField = root.findViewById(R.id.destination_deposit_number_field);
        this.branchNameField = root.findViewById(R.id.branch_name_field);
        this.typeCloseDepositField = root.findViewById(R.id.type_close_deposit_field);
        this.statusField = root.findViewById(R.id.status_field);
        this.systemField = root.findViewById(R.id.system_field);
        this.dateRequestField = root.findViewById(R.id.date_request_field);
        this.dateStateField = root.findViewById(R.id.date_state_field);
        this.commentField = root.findViewById(R.id.comment_field);
        this.depositNumberRow = root.findViewById(R.id.depositNumberRow);
        this.settlementDepositRow = root.findViewById(R.id.settlement_deposit_row);
        this.agentBranchRow = root.findViewById(R.id.agent_branch_row);
        this.closeTypeRow = root.findViewById(R.id.close_type_row);
        this.statusLayout = root.findViewById(R.id.status_layout);
        this.requestGatewayRow = root.findViewById(R.id.request_gateway_row);
        this.requestTimeRow = root.findViewById(R.id.request_time_row);
        this.stateTimeRow = root.findViewById(R.id.state_time_row);
        this.commentRow = root.findViewById(R.id.comment_row);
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
