/*
 * Data-binding implementation for a cheque list layout that maps a loading/retry view, an
 * empty-state view and a RecyclerView into the ChequeListBinding base. It binds no variables or
 * observable fields, so its binding cycle tracks one dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public final class ChequeListBindingImpl extends ChequeListBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private final ConstraintLayout rootLayout;
    /**
     * Maps layout view ids to slots in the array mapBindings fills; slot 0 holds the root, so the
     * ids take slots 1 to 3, which the private constructor casts back to their view types.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, a non-zero value, so the binding counts as pending until executeBindings runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(mob.banking.android.R.id.loading_try_layout, 1);
        viewIdMap.put(mob.banking.android.R.id.empty_view, 2);
        viewIdMap.put(mob.banking.android.R.id.cheque_recycler_view, 3);
    }

    public ChequeListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for 4 slots: the root plus the three mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private ChequeListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RecyclerView) objArr[3], (EmptyMessageWithImageView) objArr[2], (LoadingTryAgainView) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and reports it as handled while storing nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
