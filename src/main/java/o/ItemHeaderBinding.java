/*
 * Binds the item header layout. mapBindings fills a nine-slot array from the view tree, with the
 * static table putting eight view ids into slots 1 to 8 and slot 0 holding the root. The
 * constructor hands those views to the base class by slot. The layout has no variables or observed
 * fields, so executeBindings only clears the dirty flag and nothing is ever written to the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public final class ItemHeaderBinding extends ItemHeaderBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.header_layout, 1);
        ItemHeaderBinding.sViewsWithIds.put(R.id.header_icon, 2);
        ItemHeaderBinding.sViewsWithIds.put(R.id.header_title, 3);
        ItemHeaderBinding.sViewsWithIds.put(R.id.count, 4);
        ItemHeaderBinding.sViewsWithIds.put(R.id.vertical_divider, 5);
        ItemHeaderBinding.sViewsWithIds.put(R.id.arrow, 6);
        ItemHeaderBinding.sViewsWithIds.put(R.id.divider, 7);
        ItemHeaderBinding.sViewsWithIds.put(R.id.place_holder, 8);
    }
    
    public ItemHeaderBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 9 is the slot count: the root plus the eight ids in sViewsWithIds. Adding an id to the
        // table needs a larger count.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    
    private ItemHeaderBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slots follow the id table; for example bindings[6] is the view with id arrow and
        // bindings[2] the one with id header_icon.
        super(dataBindingComponent, view, (ImageView)bindings[6], (TextView)bindings[4], (View)bindings[7], (ImageView)bindings[2], (ConstraintLayout)bindings[1], (TextView)bindings[3], (LinearLayout)bindings[8], (LinearLayout)bindings[0], (View)bindings[5]);
        // Starts with every dirty bit set; invalidateAll then narrows the flag to 1.
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapping, then setRootTag ties this binding to the view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; a binding pass only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // True from invalidateAll until the next executeBindings.
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass under the lock, then schedules it with requestRebind outside
            // the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id without storing the value, so every variable appears accepted.
        return true;
    }
}
