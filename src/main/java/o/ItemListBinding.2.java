/*
 * View binding for a layout whose root is a LinearLayout holding a type label and a RecyclerView.
 * The public constructor maps the inflated view into a three-slot array, and the private one casts
 * those slots into the base-class fields. Dirty flags follow the data-binding protocol, but the
 * layout declares no variables, so a rebind only clears the flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBinding extends ItemListBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each child view id to its slot in the bindings array that mapBindings fills: slot 1 is
     * the label and slot 2 is the list.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(mob.banking.android.R.id.textType, 1);
        VIEW_IDS.put(mob.banking.android.R.id.recyclerview, 2);
    }

    public ItemListBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 3 covers the root at slot 0 plus the two ids registered in VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private ItemListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then marks the view as
        // owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting any nonzero value makes hasPendingBindings report true until executeBindings
            // clears it.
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
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables here, so executing only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and stores nothing, so callers always see success.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
