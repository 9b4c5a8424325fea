/*
 * Maps a 14-view layout onto the base class's fields and tracks one dirty state. The public
 * constructor has mapBindings collect views by id into an array. The private constructor casts
 * each slot into its field, then invalidateAll marks the binding dirty and requests a rebind.
 * There are no variables, so executeBindings only clears the flag: hasPendingBindings reports true
 * after each invalidation and false once the rebind runs. The flag is read and written only under
 * the instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public final class ChequeBouncedDetailsBinding extends ChequeBouncedDetailsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    // dirty flags of the pending bindings
    private long hourlyChartData = -1;
    private final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is left for the
        // root view, which is why the constructor passes a size of 14 (the root plus 13 ids).
        sparseIntArray.put(R.id.requestLayout, 1);
        sparseIntArray.put(R.id.bouncedBranchNameField, 2);
        sparseIntArray.put(R.id.branchCodeBouncedField, 3);
        sparseIntArray.put(R.id.originBranchNameField, 4);
        sparseIntArray.put(R.id.chequeAmountField, 5);
        sparseIntArray.put(R.id.bouncedAmountField, 6);
        sparseIntArray.put(R.id.sayadIdField, 7);
        sparseIntArray.put(R.id.serialNumberField, 8);
        sparseIntArray.put(R.id.chequeDueField, 9);
        sparseIntArray.put(R.id.bouncedDateField, 10);
        sparseIntArray.put(R.id.ibanNumberField, 11);
        sparseIntArray.put(R.id.channelKindField, 12);
        sparseIntArray.put(R.id.bouncedReasonField, 13);
    }

    public ChequeBouncedDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, includedLayouts, sViewsWithIds));
    }

    private ChequeBouncedDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot numbers must match the static table. For example, slot 6 is cast to
        // TextRowComponent and becomes bouncedAmountField because R.id.bouncedAmountField was put
        // at 6.
        super(dataBindingComponent, view, (TextRowComponent) objArr[6], (ResponsiveTextRowComponent) objArr[2], (TextRowComponent) objArr[10], (ResponsiveTextRowComponent) objArr[13], (ResponsiveTextRowComponent) objArr[3], (ResponsiveTextRowComponent) objArr[12], (TextRowComponent) objArr[5], (TextRowComponent) objArr[9], (ResponsiveTextRowComponent) objArr[11], (ResponsiveTextRowComponent) objArr[4], (LinearLayout) objArr[1], (TextRowComponent) objArr[7], (TextRowComponent) objArr[8]);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        // setRootTag tags the root view with this binding after the root's own tag is cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit set, and any nonzero value counts as pending.
            this.hourlyChartData = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.hourlyChartData == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a change is never reported as needing a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag to 0 is all the work done here; no view is updated from data.
            this.hourlyChartData = 0L;
        }
    }
}
