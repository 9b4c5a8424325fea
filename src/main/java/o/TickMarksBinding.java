/*
 * Data-binding implementation for a RelativeLayout holding two LinearLayout containers and ten
 * ResponsiveTextRowComponent rows, with no binding expressions. The constructor has mapBindings
 * fill a 13-slot array from the static id map, hands twelve slots to the base class and keeps slot
 * 0 as the root. Dirty state lives in mDirtyFlags under the binding's monitor: invalidateAll sets
 * it and requests a rebind, and executeBindings only clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;

public final class TickMarksBinding extends TickMarksBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are the LinearLayouts and slots 3 to 12 are the rows; slot 0 is left for the
     * root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending: -1 during construction, 1 after invalidateAll,
     * 0 after executeBindings.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(mob.banking.android.R.id.layoutTopInfo, 1);
        sViewsWithIds.put(mob.banking.android.R.id.linear_container, 2);
        sViewsWithIds.put(mob.banking.android.R.id.layoutBail, 3);
        sViewsWithIds.put(mob.banking.android.R.id.layoutBailNumber, 4);
        sViewsWithIds.put(mob.banking.android.R.id.layoutSubject, 5);
        sViewsWithIds.put(mob.banking.android.R.id.layoutPresentation, 6);
        sViewsWithIds.put(mob.banking.android.R.id.layoutRequest, 7);
        sViewsWithIds.put(mob.banking.android.R.id.layoutAddress, 8);
        sViewsWithIds.put(mob.banking.android.R.id.layoutDataIssued, 9);
        sViewsWithIds.put(mob.banking.android.R.id.layoutMaturityDate, 10);
        sViewsWithIds.put(mob.banking.android.R.id.layoutBranch, 11);
        sViewsWithIds.put(mob.banking.android.R.id.layoutAmount, 12);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled, though nothing is stored.
        return true;
    }

    public TickMarksBinding(DataBindingComponent dataBindingComponent, View view) {
        // 13 is the root slot plus the twelve ids registered in the static map.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private TickMarksBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 8
        // (layoutAddress) comes first, slot 12 (layoutAmount) second, and slots 1 and 2 (the
        // LinearLayouts) last.
        super(dataBindingComponent, view, (ResponsiveTextRowComponent) views[8], (ResponsiveTextRowComponent) views[12], (ResponsiveTextRowComponent) views[3], (ResponsiveTextRowComponent) views[4], (ResponsiveTextRowComponent) views[11], (ResponsiveTextRowComponent) views[9], (ResponsiveTextRowComponent) views[10], (ResponsiveTextRowComponent) views[6], (ResponsiveTextRowComponent) views[7], (ResponsiveTextRowComponent) views[5], (LinearLayout) views[1], (LinearLayout) views[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) views[0];
        // Clearing the root's own tag, then calling setRootTag(view), ties the inflated view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Starts dirty so the first frame runs executeBindings, which only resets the flag.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any nonzero flag, including the -1 set during construction.
            return this.mDirtyFlags != 0;
        }
    }
}
