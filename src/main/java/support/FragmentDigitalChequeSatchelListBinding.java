package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Binding of the layout fragment_digital_cheque_satchel_list (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DigitalChequeSatchelListFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDigitalChequeSatchelListBinding extends ViewDataBinding {
    public final LoadingTryAgainView errorView;
    public final RecyclerView rvChequeSatchels;
    public final View emptyView;
    public final RecyclerView recyclerView;
    public final LoadingTryAgainView stateView;

    public FragmentDigitalChequeSatchelListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.errorView = root.findViewById(R.id.error_view);
        this.rvChequeSatchels = root.findViewById(R.id.rv_cheque_satchels);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.stateView = root.findViewById(R.id.state_view);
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
