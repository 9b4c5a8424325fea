package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Binding of the layout fragment_digital_cheque_sayad_id_book (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DigitalChequeBookSayadIdListFragment: stateView, contentLayout holding the list, emptyLayout;
 * SayadIdBookFragment: stateView, recycler, emptyView) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDigitalChequeSayadIdBookBinding extends ViewDataBinding {
    public final LoadingTryAgainView stateView;
    public final RecyclerView recycler;
    public final View emptyView;
    public final View emptyLayout;
    public final View contentLayout;

    public FragmentDigitalChequeSayadIdBookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.stateView = root.findViewById(R.id.state_view);
        this.recycler = root.findViewById(R.id.recycler);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.emptyLayout = root.findViewById(R.id.empty_layout);
        this.contentLayout = root.findViewById(R.id.content_layout);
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
