/*
 * Data binding for a chequebook list item. A static table maps layout ids to slots in the array
 * that mapBindings fills, and the typed views from those slots go to the base class. The binding
 * has no variables, so the only work is the rebind that invalidateAll schedules, which hides
 * hiddenView.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mob.banking.android.R;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;
import mobile.banking.view.TextRowComponent;

public final class ChequebookItemBinding extends ChequebookItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 0 and 1 have no id entry; they are filled from binding tags, which is why two views
     * have their tags cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 set means a rebind is pending; it starts as -1, with every bit set, so the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.chequebookLayout, 2);
        sViewsWithIds.put(R.id.dateTextView, 3);
        sViewsWithIds.put(R.id.chequeBookStatusTextView, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.pageCountField, 6);
        sViewsWithIds.put(R.id.referenceNumberField, 7);
        sViewsWithIds.put(R.id.rejectText, 8);
    }

    public ChequebookItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 is the slot count, indexes 0 to 8, matching the highest index in the id table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, INCLUDES, sViewsWithIds));
    }

    private ChequebookItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LinearLayout) objArr[1], (StatusTextView) objArr[4], (ConstraintLayout) objArr[2], (TextView) objArr[3], (View) objArr[5], (MaterialCardView) objArr[0], (TextRowComponent) objArr[6], (ResponsiveTextRowComponent) objArr[7], (TextView) objArr[8]);
        this.hiddenView.setTag((Object) null);
        this.taggedView.setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so the item reaches its bound state.
        invalidateAll();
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
    public final boolean setVariable(int i, Object obj) {
        // Reports any variable id as accepted although nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing under the lock means a concurrent invalidateAll is either handled
        // now or kept for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // 8 is View.GONE, so the view also takes no layout space.
            this.hiddenView.setVisibility(8);
        }
    }
}
