package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Binding of the layout fragment_pichak_cheque_agents (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (o.PichakChequeAgentsFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentPichakChequeAgentsBinding extends ViewDataBinding {
    public final LoadingTryAgainView stateView;
    public final View emptyView;
    public final RecyclerView recyclerView;

    public FragmentPichakChequeAgentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.stateView = root.findViewById(R.id.state_layout);
        this.emptyView = root.findViewById(R.id.empty_layout);
        this.recyclerView = root.findViewById(R.id.agents_list);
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
