/*
 * Binds the header-and-detail row layout by mapping its 13 views into an array and handing them to
 * HeaderDetailRowBase. It declares no variables and observes no fields, so a binding pass only
 * clears the dirty flag. The flag is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings, always while holding the instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.ResponsiveTextRowComponent;

public final class HeaderDetailRowBinding extends HeaderDetailRowBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, which has no
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. invalidateAll sets it to 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.root_layout, 1);
        sparseIntArray.put(R.id.header_layout, 2);
        sparseIntArray.put(R.id.header_icon, 3);
        sparseIntArray.put(R.id.header_title, 4);
        sparseIntArray.put(R.id.header_detail, 5);
        sparseIntArray.put(R.id.vertical_divider, 6);
        sparseIntArray.put(R.id.arrow, 7);
        sparseIntArray.put(R.id.divider, 8);
        sparseIntArray.put(R.id.detail_layout, 9);
        sparseIntArray.put(R.id.layout_id_code, 10);
        sparseIntArray.put(R.id.layout_national_code, 11);
        sparseIntArray.put(R.id.layout_shahab_code, 12);
    }

    public HeaderDetailRowBinding(DataBindingComponent component, View root) {
        // Slot count 13 covers the root at 0 plus the twelve ids at 1 to 12.
        this(component, root, mapBindings(component, root, 13, INCLUDES, sViewsWithIds));
    }

    private HeaderDetailRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in slot order; for example, slot 7
        // is the arrow image and slot 1 is the root_layout view.
        super(component, root, (ImageView) bindings[7], (RelativeLayout) bindings[9],
                (View) bindings[8], (TextView) bindings[5],
                (ImageView) bindings[3], (ConstraintLayout) bindings[2],
                (TextView) bindings[4], (ResponsiveTextRowComponent) bindings[10],
                (ResponsiveTextRowComponent) bindings[11], (ResponsiveTextRowComponent) bindings[12],
                (LinearLayout) bindings[1], (View) bindings[6]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the row dirty and asks for the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0L) {

            }
            else {
                return true;
            }
        }
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    public boolean setVariable(int variableId, Object value) {
        // Reports success for every variable id but stores no value.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because no observable field is tracked.
        return false;
    }
}
