/*
 * Data binding for the share report layout, mapping ten views from the inflated tree into the
 * ShareReportBinding fields. mapBindings fills an array by slot: sViewsWithIds assigns slots 1 to
 * 9 to view ids, and slot 0 is the root layout. The private constructor casts each slot to its
 * view type. There are no variables or observed fields, so executeBindings only clears the dirty
 * flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.StatusTextView;

public final class ShareLayoutBinding extends ShareReportBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * why the array size passed below is 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.share_layout, 1);
        sViewsWithIds.put(R.id.layout_info_share, 2);
        sViewsWithIds.put(R.id.content_layout_share, 3);
        sViewsWithIds.put(R.id.status_value_share, 4);
        sViewsWithIds.put(R.id.app_logo, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.layout_info, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.status_value, 9);
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public ShareLayoutBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }
    private ShareLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed by index, so each cast must match the view type at that id in the
        // layout; a mismatch throws ClassCastException.
        super(component, root, (ImageView) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[3], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[6], (NestedScrollView) bindings[1], (StatusTextView) bindings[9], (StatusTextView) bindings[4]);
        // Clears the root's tag left from mapping, then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    public final void invalidateAll() {
        // The flag is read and written only under this binding's lock, so hasPendingBindings sees
        // the latest value set by invalidateAll or executeBindings.
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id, although no value is stored.
        return true;
    }
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }
}
