package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_samat_loan_inquiry (for its callers: SamatLoanInquiryActivity): the root. The layout has no variables.
 */
public class ActivitySamatLoanInquiryBinding extends ViewDataBinding {
    /** The title that the Samat fragments set. */
    public final android.widget.TextView c;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
    }

    private long dirtyFlags = -1L;

    public ActivitySamatLoanInquiryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewIds));
    }

    private ActivitySamatLoanInquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.c = root.findViewById(mob.banking.android.R.id.samat_toolbar_title);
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
