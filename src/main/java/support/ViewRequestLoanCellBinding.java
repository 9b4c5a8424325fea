package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout view_request_loan_cell (for its callers: RequestLoanViewHolder, the rows of LoanRequestListActivity): the root and the views they read. The layout has no variables.
 */
public class ViewRequestLoanCellBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(mob.banking.android.R.id.loan_request_confirm_layout, 1);
        viewIds.put(mob.banking.android.R.id.loan_request_cancel_layout, 2);
        viewIds.put(mob.banking.android.R.id.loan_request_help_layout, 3);
    }

    public final LinearLayout requestButton;
    public final LinearLayout cancelButton;
    public final LinearLayout helpButton;
    private long dirtyFlags = -1L;

    public ViewRequestLoanCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ViewRequestLoanCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.requestButton = (LinearLayout) bindings[1];
        this.cancelButton = (LinearLayout) bindings[2];
        this.helpButton = (LinearLayout) bindings[3];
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
