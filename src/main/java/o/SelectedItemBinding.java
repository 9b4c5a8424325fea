/*
 * Binds a layout with an image, two text views and a LinearLayout inside a ConstraintLayout root.
 * No variables are declared, so binding only resets dirty flags. mDirtyFlags starts at -1,
 * invalidateAll sets 1 and requests a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports any nonzero value, all under the instance lock.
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

public final class SelectedItemBinding extends SelectedItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 1 to 4; slot 0 is the root ConstraintLayout, kept in its own
     * field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public SelectedItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in the order 1, 4, 3, 2, matching its image, layout, alert and
        // message parameters.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(mob.banking.android.R.id.image_info, 1);
        sViewsWithIds.put(mob.banking.android.R.id.text_message, 2);
        sViewsWithIds.put(mob.banking.android.R.id.text_alert, 3);
        sViewsWithIds.put(mob.banking.android.R.id.layout, 4);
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
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted without storing a value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
