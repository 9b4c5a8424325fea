package support;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Binding of the layout fragment_cheque_agent_list (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its caller (o.ChequeAgentFragment) reads,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentChequeAgentListBinding extends ViewDataBinding {
    public final SearchBinding searchBinding;
    public final LoadingTryAgainView stateLayout;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final Button submitButton;

    public FragmentChequeAgentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.searchBinding = new SearchBinding(root);
        this.stateLayout = root.findViewById(R.id.state_view);
        this.recyclerView = root.findViewById(R.id.agent_list_recycler_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.submitButton = root.findViewById(R.id.button_add_agent);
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

    /** The search box of the list. */
    public static final class SearchBinding {
        public final EditText searchEdit;

        SearchBinding(View root) {
            this.searchEdit = root.findViewById(R.id.search_edit);
        }
    }
}
