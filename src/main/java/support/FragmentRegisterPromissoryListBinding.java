package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Binding of the layout fragment_register_promissory_list (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (PromissoryListFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentRegisterPromissoryListBinding extends ViewDataBinding {
    public final LoadingTryAgainView stateView;
    public final View emptyView;
    public final RecyclerView recyclerView;
    /** The names that RegisterPromissoryListFragment reads for the state view and the list. */
    public final LoadingTryAgainView loadingView;
    public final RecyclerView promissoryList;

    public FragmentRegisterPromissoryListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.stateView = root.findViewById(R.id.state_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingView = stateView;
        this.promissoryList = recyclerView;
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
