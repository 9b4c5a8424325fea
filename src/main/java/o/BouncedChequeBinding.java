/*
 * Binds a layout holding a RecyclerView, a loading/try-again view and an empty-message view, and
 * it has no bindable variables. The public constructor maps the inflated views into four slots and
 * hands them to the base class. dirtyFlags records whether a rebind is pending: invalidateAll sets
 * it and executeBindings clears it.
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

public final class BouncedChequeBinding extends BouncedChequeBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps view ids to their slots in the array that mapBindings returns; slot 0 is the root and
     * has no entry here.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout root;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(mob.banking.android.R.id.bouncedChequeRecycler, 1);
        VIEW_IDS.put(mob.banking.android.R.id.loadingTryLayout, 2);
        VIEW_IDS.put(mob.banking.android.R.id.emptyView, 3);
    }

    public BouncedChequeBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: the root plus the three views listed in VIEW_IDS.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private BouncedChequeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RecyclerView) objArr[1], (EmptyMessageWithImageView) objArr[3], (LoadingTryAgainView) objArr[2]);
        this.root = (ConstraintLayout) objArr[0];
        // The root's tag is cleared once the views are mapped, and setRootTag then attaches this
        // binding to the passed view.
        this.root.setTag(null);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the flag, and hasPendingBindings then
            // returns false.
            this.dirtyFlags = 0;
        }
    }
}
