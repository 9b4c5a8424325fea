/*
 * Binds an expandable list item layout with five child views under a RelativeLayout root, and it
 * has no data variables. The public constructor maps the views into a six-slot array. The private
 * constructor passes every slot, the root included, to the base class and then invalidates the
 * binding. One dirty flag, read and written under the instance lock, records whether a rebind is
 * pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public final class ListItemBinding extends ListItemExpandMaxBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five view ids fill slots 1 to 5, and slot 0 is the root, so mapBindings is asked for 6
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.image_banner_id, 1);
        sViewsWithIds.put(R.id.activity_title_textview, 2);
        sViewsWithIds.put(R.id.textViewSubtitle, 3);
        sViewsWithIds.put(R.id.rightImageView, 4);
        sViewsWithIds.put(R.id.backImageView, 5);
    }

    public ListItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Unlike the other bindings here, the root from slot 0 goes to the base class as its
        // RelativeLayout, so no root field is declared locally.
        super(dataBindingComponent, view, (TextView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[4], (TextView) bindings[3]);
        // Uses the rootLayout field inherited from the base class. Clearing its tag before
        // setRootTag leaves only the binding's own tag on the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object obj) {
        // Accepts any variable id without storing anything.
        return true;
    }
}
