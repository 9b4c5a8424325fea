package support;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.AmountLayout;

/**
 * Binding of the layout fragment_broker_apply_permission (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (BrokerApplyPermissionFragment, BrokerSelectedHandler, PermissionSelectedHandler) read,
 * each bound by id on the root (register_layout: the included button row); it has no variables and observes nothing.
 */
public class FragmentBrokerApplyPermissionBinding extends ViewDataBinding {
    public final ViewButtonWithProgressBinding registerLayout;
    public final TextView acceptRuleText;
    public final Button depositButton;
    public final Button brokerButton;
    public final Button permissionButton;
    public final CheckBox acceptCheckBox;
    public final AmountLayout amountInput;
    public final View limitRow;

    public FragmentBrokerApplyPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.registerLayout = new ViewButtonWithProgressBinding(bindingComponent, root.findViewById(R.id.register_layout));
        this.acceptRuleText = root.findViewById(R.id.accept_rule_text);
        this.depositButton = root.findViewById(R.id.deposit_button);
        this.brokerButton = root.findViewById(R.id.broker_button);
        this.permissionButton = root.findViewById(R.id.permission_button);
        this.acceptCheckBox = root.findViewById(R.id.acceptCheckBox);
        this.amountInput = root.findViewById(R.id.amount_input);
        this.limitRow = root.findViewById(R.id.limit_row);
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
