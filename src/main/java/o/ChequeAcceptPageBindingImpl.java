/*
 * Data binding for a cheque-accept page whose layout includes a transaction-title view and two
 * cheque-accept views. The constructor places the inflated views into the base class fields and
 * registers the three included bindings as contained bindings. Invalidation, pending checks,
 * lifecycle owner and execution are then forwarded to those three. A single long mask records
 * dirtiness: bits 1, 2 and 4 come from changes in each included binding, and bit 8 comes from
 * invalidateAll. executeBindings clears the mask and then runs the three included bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ChequeAcceptPageBindingImpl extends ChequeAcceptPageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray SPARSE_INT_ARRAY;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 8 and executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        // View 0 (the root) includes view_cheque_accept in binding slot 4. View 1 (the title
        // layout) includes view_transaction_title in slot 2 and view_cheque_accept in slot 3, so
        // the five slots match the count given to mapBindings.
        INCLUDES.setIncludes(0, new String[]{"view_cheque_accept"}, new int[]{4}, new int[]{mob.banking.android.R.layout.view_cheque_accept});
        INCLUDES.setIncludes(1, new String[]{"view_transaction_title", "view_cheque_accept"}, new int[]{2, 3}, new int[]{mob.banking.android.R.layout.view_transaction_title, mob.banking.android.R.layout.view_cheque_accept});
        SPARSE_INT_ARRAY = null;
    }

    public ChequeAcceptPageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a five-slot array from the inflated hierarchy, using the include table
        // built in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, INCLUDES, SPARSE_INT_ARRAY));
    }

    private ChequeAcceptPageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots map as 4 to chequeAccept, 0 to the root layout, 3 to innerChequeAccept, 1 to the
        // title layout and 2 to transactionTitle.
        super(dataBindingComponent, view, (ViewChequeAcceptBinding) bindings[4], (ConstraintLayout) bindings[0], (ViewChequeAcceptBinding) bindings[3], (RelativeLayout) bindings[1], (ViewTransactionTitleBinding) bindings[2]);
        setContainedBinding(this.chequeAccept);
        this.rootLayout.setTag(null);
        setContainedBinding(this.innerChequeAccept);
        this.titleLayout.setTag(null);
        setContainedBinding(this.transactionTitle);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is set by no field handler, so it marks a full invalidation apart from changes
            // reported by an included binding.
            this.dirtyFlags = 8;
        }
        this.transactionTitle.invalidateAll();
        this.innerChequeAccept.invalidateAll();
        this.chequeAccept.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The mask is checked under the lock, but the included bindings are asked outside it,
            // in the same order invalidateAll uses.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.transactionTitle.hasPendingBindings()) {
            return true;
        }
        if (this.innerChequeAccept.hasPendingBindings()) {
            return true;
        }
        if (this.chequeAccept.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.transactionTitle.setLifecycleOwner(lifecycleOwner);
        this.innerChequeAccept.setLifecycleOwner(lifecycleOwner);
        this.chequeAccept.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for transactionTitle, innerChequeAccept and
        // chequeAccept; any other id reports no change.
        if (localFieldId == 0) {
            return onChangeTransactionTitle(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeInnerChequeAccept(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeChequeAccept(fieldId);
    }

    private boolean onChangeTransactionTitle(int fieldId) {
        // Only field id 0 marks the binding dirty, setting bit 1; other field ids return false and
        // leave the mask unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeInnerChequeAccept(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeChequeAccept(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bit of the mask is read before it is cleared, so every execution runs all three
            // included bindings whatever was marked.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.transactionTitle);
        executeBindingsOn(this.innerChequeAccept);
        executeBindingsOn(this.chequeAccept);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and ignores the value, so it always reports the variable as
        // handled.
        return true;
    }
}
