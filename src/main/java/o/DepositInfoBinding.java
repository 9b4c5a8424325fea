/*
 * Binds a layout whose root and five inner LinearLayouts are handed to the base class. It declares
 * no variables, so binding work is only dirty-flag bookkeeping. mDirtyFlags starts at -1,
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports any nonzero value, with every access made under the instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DepositInfoBinding extends DepositInfoBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 1 to 5 of the array mapBindings fills; slot 0 holds the root,
     * which is not in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    public DepositInfoBinding(DataBindingComponent dataBindingComponent, View root) {
        // 6 is the slot count: the root plus the five ids registered in the static block.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DepositInfoBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // Slots are not passed in index order: after the root come slots 3, 2, 1, 5 and 4, so any
        // change to the id map means rechecking this argument list.
        super(dataBindingComponent, root, (LinearLayout) objects[0], (LinearLayout) objects[3], (LinearLayout) objects[2], (LinearLayout) objects[1], (LinearLayout) objects[5], (LinearLayout) objects[4]);
        this.depositInfoRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(mob.banking.android.R.id.details_info_layout, 1);
        sViewsWithIds.put(mob.banking.android.R.id.deposit_owner_title_layout, 2);
        sViewsWithIds.put(mob.banking.android.R.id.deposit_owner_info_layout, 3);
        sViewsWithIds.put(mob.banking.android.R.id.signers_info_title_layout, 4);
        sViewsWithIds.put(mob.banking.android.R.id.signers_info_layout, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything, since this layout has no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
