package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Binding of the layout fragment_report_digital_cheque_book_list (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (ReportDigitalChequeBookListFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentReportDigitalChequeBookListBinding extends ViewDataBinding {
    public final TextView depositNumberTextView;
    public final LoadingTryAgainView stateView;
    public final RecyclerView recyclerView;
    public final mobile.banking.view.EmptyMessageWithImageView emptyView;

    public FragmentReportDigitalChequeBookListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.depositNumberTextView = root.findViewById(R.id.depositNumberTextView);
        this.stateView = root.findViewById(R.id.state_view);
        this.recyclerView = root.findViewById(R.id.recyclerView);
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
