package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_loan_request_confirm (for its callers: LoanRequestConfirmActivity): the root and the views they read. The layout has no variables.
 */
public class ActivityLoanRequestConfirmBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(mob.banking.android.R.id.confirmButton, 1);
        viewIds.put(mob.banking.android.R.id.showContractButton, 2);
        viewIds.put(mob.banking.android.R.id.cancelButton, 3);
        viewIds.put(mob.banking.android.R.id.acceptCheckBox, 4);
    }

    public final Button confirmButton;
    public final Button showContractButton;
    public final Button cancelButton;
    public final CheckBox acceptCheckBox;
    private long dirtyFlags = -1L;

    public ActivityLoanRequestConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ActivityLoanRequestConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.confirmButton = (Button) bindings[1];
        this.showContractButton = (Button) bindings[2];
        this.cancelButton = (Button) bindings[3];
        this.acceptCheckBox = (CheckBox) bindings[4];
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
