/*
 * Data binding for a row whose ConstraintLayout container holds an image and two text views. It
 * has no variables, so running the bindings only clears a dirty flag. The constructor maps the
 * views, clears the container tag, tags the root and schedules a first rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RowItemBinding extends RowBinding {
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 goes to the container that
     * is passed as rowContainer.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(mob.banking.android.R.id.row_image, 1);
        sViewsWithIds.put(mob.banking.android.R.id.row_value_text, 2);
        sViewsWithIds.put(mob.banking.android.R.id.row_title_text, 3);
    }
    
    /**
     * It starts at -1, so hasPendingBindings is already true before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public RowItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 covers the container plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, mIncludes, sViewsWithIds));
    }
    private RowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (row_title_text) is passed before slot 2 (row_value_text).
        super(bindingComponent, root,  (ConstraintLayout) bindings[0] , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
