package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Binding of the layout fragment_cheque_agent_list (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (ChequeAgentListFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentChequeAgentListBinding extends ViewDataBinding {
    public final View searchLayout;
    public final LoadingTryAgainView stateView;
    public final View buttonAddAgent;
    public final View emptyView;

    public FragmentChequeAgentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.searchLayout = root.findViewById(R.id.search_layout);
        this.stateView = root.findViewById(R.id.state_view);
        this.buttonAddAgent = root.findViewById(R.id.button_add_agent);
        this.emptyView = root.findViewById(R.id.empty_view);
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
