package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_samat_loan_list (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (none besides the binder mapper) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentSamatLoanListBinding extends ViewDataBinding {
    /** The loading / try-again view, the empty text and the loans list (named as SamatLoanInquiryListFragment reads them). */
    public final mobile.banking.view.LoadingTryAgainView x;
    public final View d;
    public final androidx.recyclerview.widget.RecyclerView y;

    public FragmentSamatLoanListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.x = root.findViewById(R.id.samat_state_view);
        this.d = root.findViewById(R.id.samat_empty_view);
        this.y = root.findViewById(R.id.samat_loans_list);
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
