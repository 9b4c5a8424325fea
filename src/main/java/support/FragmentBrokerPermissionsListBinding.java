package support;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import mobile.banking.view.LoadingTryAgainView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_broker_permissions_list (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (BrokerPermissionsListFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentBrokerPermissionsListBinding extends ViewDataBinding {
    public final LoadingTryAgainView stateView;
    public final RecyclerView permissionsList;
    public final TextView emptyMessage;
    public final Button addPermissionButton;

    public FragmentBrokerPermissionsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.stateView = root.findViewById(R.id.state_view);
        this.permissionsList = root.findViewById(R.id.permissions_list);
        this.emptyMessage = root.findViewById(R.id.empty_message);
        this.addPermissionButton = root.findViewById(R.id.add_permission_button);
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
