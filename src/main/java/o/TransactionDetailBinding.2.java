/*
 * Data binding for a transaction detail card that hands twenty-seven views to its base class and
 * binds no expressions. The constructor maps each view id to a slot, clears the root's tag, sets
 * the root tag and calls invalidateAll. executeBindings only clears mDirtyFlags, the flag that
 * hasPendingBindings reads, so the views keep whatever the layout or other callers put in them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public final class TransactionDetailBinding extends TransactionDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-six ids map to slots 1 to 26; slot 0 holds the root LinearLayout, which needs no
     * entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.view_amount_linear, 2);
        sViewsWithIds.put(R.id.view_top_left_textview, 3);
        sViewsWithIds.put(R.id.view_top_left_imageview, 4);
        sViewsWithIds.put(R.id.view_date_linear, 5);
        sViewsWithIds.put(R.id.view_top_right_textview, 6);
        sViewsWithIds.put(R.id.view_top_right_imageview, 7);
        sViewsWithIds.put(R.id.seperator, 8);
        sViewsWithIds.put(R.id.firstRow, 9);
        sViewsWithIds.put(R.id.layoutValue, 10);
        sViewsWithIds.put(R.id.view_imageview1, 11);
        sViewsWithIds.put(R.id.view_value1_textview, 12);
        sViewsWithIds.put(R.id.imageViewCopy, 13);
        sViewsWithIds.put(R.id.view_title1_textview, 14);
        sViewsWithIds.put(R.id.secondRow, 15);
        sViewsWithIds.put(R.id.view_imageview2, 16);
        sViewsWithIds.put(R.id.view_value2_textview, 17);
        sViewsWithIds.put(R.id.view_title2_textview, 18);
        sViewsWithIds.put(R.id.satna_relative_layout, 19);
        sViewsWithIds.put(R.id.separator, 20);
        sViewsWithIds.put(R.id.satna_cancel_relative_layout, 21);
        sViewsWithIds.put(R.id.satna_cancel_textview, 22);
        sViewsWithIds.put(R.id.satna_cancel_imageview, 23);
        sViewsWithIds.put(R.id.satna_ok_relative_layout, 24);
        sViewsWithIds.put(R.id.satna_ok_textview, 25);
        sViewsWithIds.put(R.id.satna_ok_imageview, 26);
    }

    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 27 covers slots 0 to 26, one more than the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; slot 0 goes in as the root
        // LinearLayout, so rootLayout is already set by the next line.
        super(bindingComponent, root, (RelativeLayout) bindings[9], (ImageView) bindings[13], (LinearLayout) bindings[10], (ImageView) bindings[23], (RelativeLayout) bindings[21], (TextView) bindings[22], (ImageView) bindings[26], (RelativeLayout) bindings[24], (TextView) bindings[25], (RelativeLayout) bindings[19], (RelativeLayout) bindings[15], (View) bindings[20], (View) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (ImageView) bindings[11], (ImageView) bindings[16], (LinearLayout) bindings[0], (TextView) bindings[14], (TextView) bindings[18], (ImageView) bindings[4], (TextView) bindings[3], (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[17]);
        // Relies on the super call having stored slot 0 as rootLayout; this class keeps no root
        // field of its own.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single dirty bit, set here and cleared only in executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so callers see any variable as
        // accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
