/*
 * Binds an IdCodeItem to a layout by writing the item's idCode string into the value text view. A
 * long bit mask records pending work: bit 1 marks a newly set item and bit 2 a full refresh, which
 * invalidateAll sets before requesting a rebind. setVariable accepts the item only for variable id
 * 6 and sets bit 1. executeBindings reads and clears the mask under the lock before it applies
 * text, so a change that arrives during a bind is kept for the next pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IdCodeBindingImpl extends IdCodeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The title view gets an id-map entry so mapBindings can place it at index 2 of the
        // collected views.
        viewIdMap.put(mob.banking.android.R.id.textViewIdCodeTitle, 2);
    }

    private final RelativeLayout container;
    private long dirtyFlags = -1;

    public IdCodeBindingImpl(DataBindingComponent component, View view) {
        // mapBindings gathers three views: index 0 is the root container, 1 the value view and 2
        // the title view found through viewIdMap.
        this(component, view, mapBindings(component, view, 3, includes, viewIdMap));
    }

    private IdCodeBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (TextView) views[1], (TextView) views[2]);
        container = (RelativeLayout) views[0];
        container.setTag(null);
        valueView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean success = true;
        // Any other id returns false without touching the item or the mask.
        if (6 == variableId) {
            item = (IdCodeItem) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IdCodeItem item = this.item;
        String idCode = null;
        // Mask 3 covers both bits, so either a new item or invalidateAll refreshes the text. For
        // example, after invalidateAll the mask is 2, and 2 & 3 = 2, so the text is set. A null
        // item leaves idCode null, and that null is passed to the adapter.
        if ((dirtyFlags & 3) != 0 && (item != null)) {
            idCode = item.idCode;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(valueView, idCode);
        }
    }

}
