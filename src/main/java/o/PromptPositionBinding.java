/*
 * Data-binding class for a layout of three view flippers with no variables. It only tracks whether
 * a rebind is pending: invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PromptPositionBinding extends PositionFlipperBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(mob.banking.android.R.id.first, 1);
        sViewsWithIds.put(mob.banking.android.R.id.second, 2);
        sViewsWithIds.put(mob.banking.android.R.id.last, 3);
    }

    public PromptPositionBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root LinearLayout at 0 and the three flippers at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PromptPositionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1, 3, 2, so the superclass receives first, last, second.
        // Reordering them would hand the superclass the wrong flippers.
        super(bindingComponent, root, (ViewFlipper) bindings[1],
                (ViewFlipper) bindings[3],
                (ViewFlipper) bindings[2]);
        // -1 marks everything dirty until invalidateAll resets it to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled, though this layout has none.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
