package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mobile.banking.view.TextRowComponent;

/**
 * Binding of the layout activity_loan_request_insurance (written from its callers: LoanRequestInsuranceActivity): the root and the views they read. The layout has no variables.
 */
public class LoanRequestInsuranceBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(mob.banking.android.R.id.submitButton, 1);
        viewIds.put(mob.banking.android.R.id.backButton, 2);
        viewIds.put(mob.banking.android.R.id.depositNumberRow, 3);
        viewIds.put(mob.banking.android.R.id.amountRow, 4);
        viewIds.put(mob.banking.android.R.id.lifeInsuranceCheck, 5);
    }

    public final Button submitButton;
    public final Button backButton;
    public final TextRowComponent depositNumberRow;
    public final TextRowComponent amountRow;
    public final CheckBox lifeInsuranceCheck;
    private long dirtyFlags = -1L;

    public LoanRequestInsuranceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private LoanRequestInsuranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.submitButton = (Button) bindings[1];
        this.backButton = (Button) bindings[2];
        this.depositNumberRow = (TextRowComponent) bindings[3];
        this.amountRow = (TextRowComponent) bindings[4];
        this.lifeInsuranceCheck = (CheckBox) bindings[5];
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
