package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mobile.banking.view.LayoutEmptyView;

/**
 * Binding of the layout activity_request_loan_list (for its callers: LoanRequestListActivity): the root and the views they read. The layout has no variables.
 */
public class ActivityRequestLoanListBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(mob.banking.android.R.id.contentView, 1);
        viewIds.put(mob.banking.android.R.id.emptyView, 2);
        viewIds.put(mob.banking.android.R.id.listContainer, 3);
        viewIds.put(mob.banking.android.R.id.recyclerView, 4);
        viewIds.put(mob.banking.android.R.id.loadMoreProgress, 5);
    }

    public final View contentView;
    public final LayoutEmptyView emptyView;
    public final View listContainer;
    public final RecyclerView recyclerView;
    public final ProgressBar loadMoreProgress;
    private long dirtyFlags = -1L;

    public ActivityRequestLoanListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityRequestLoanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentView = (View) bindings[1];
        this.emptyView = (LayoutEmptyView) bindings[2];
        this.listContainer = (View) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.loadMoreProgress = (ProgressBar) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
