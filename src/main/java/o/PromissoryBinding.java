/*
 * Data binding for a card layout that only looks up its views: the constructor maps the root and
 * six id views into slots 0 to 6 and hands slots 1 to 6 to the superclass. No variable or observed
 * field is bound, so executeBindings just clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import mobile.banking.view.StatusTextView;

public final class PromissoryBinding extends ViewDataBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags;
    private final MaterialCardView mboundView0;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root card, which needs no
     * id here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted yet stores nothing.
        return true;
    }

    static {
        sViewsWithIds.put(mob.banking.android.R.id.parent, 1);
        sViewsWithIds.put(mob.banking.android.R.id.promissoryStatus, 2);
        sViewsWithIds.put(mob.banking.android.R.id.promissoryDate, 3);
        sViewsWithIds.put(mob.banking.android.R.id.dateIcon, 4);
        sViewsWithIds.put(mob.banking.android.R.id.promissoryBankName, 5);
        sViewsWithIds.put(mob.banking.android.R.id.promissoryAmount, 6);
    }

    public PromissoryBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PromissoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not slot order; for example slot 4,
        // from dateIcon, is the ImageView passed first.
        super(bindingComponent, root, (ImageView) bindings[4], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[6], (TextView) bindings[5], (AppCompatTextView) bindings[3], (StatusTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending rebind; the flags are read and written only while
            // holding this object's lock.
            this.mDirtyFlags = 1L;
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
