package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_cheque_transfer_chain_detail (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (ChequeTransferChainDetailFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentChequeTransferChainDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentChequeTransferChainDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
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
