package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_add_loan_request (for its callers: LoanRequestAddActivity): the root and
 * the views it reads (the amount's box, the duration and description inputs, the deposit-to-other check box, the
 * deposit's kanon text and the submit button). The layout has no variables.
 */
public class ActivityAddLoanRequestBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(mob.banking.android.R.id.loanAmountLayout, 1);
        viewIds.put(mob.banking.android.R.id.loanRequestSubmitButton, 2);
        viewIds.put(mob.banking.android.R.id.loanDurationInput, 3);
        viewIds.put(mob.banking.android.R.id.loanDescriptionInput, 4);
        viewIds.put(mob.banking.android.R.id.loanDepositToOtherCheckBox, 5);
        viewIds.put(mob.banking.android.R.id.loanKanonText, 6);
    }

    public final LinearLayout amountLayout;
    public final Button submitButton;
    public final EditText durationInput;
    public final EditText descriptionInput;
    public final CheckBox depositToOtherCheckBox;
    public final TextView kanonText;
    private long dirtyFlags = -1L;

    public ActivityAddLoanRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ActivityAddLoanRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.amountLayout = (LinearLayout) bindings[1];
        this.submitButton = (Button) bindings[2];
        this.durationInput = (EditText) bindings[3];
        this.descriptionInput = (EditText) bindings[4];
        this.depositToOtherCheckBox = (CheckBox) bindings[5];
        this.kanonText = (TextView) bindings[6];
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
