/*
 * Binds a layout that has no binding variables; it only locates eleven views by id and hands them
 * to the base class. Construction maps the view tree into a 12-slot array, casts each slot to its
 * field, tags the root and schedules a rebind. Because nothing is bound, executeBindings just
 * clears the dirty flag that invalidateAll set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

public final class ContainerShareBinding extends ViewDataBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; it starts at -1 and the constructor's invalidateAll
     * resets it to 1.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayoutWithLogo mRootView;

    static {
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.status_layout, 2);
        sViewsWithIds.put(R.id.status_textview, 3);
        sViewsWithIds.put(R.id.sayad_id_field, 4);
        sViewsWithIds.put(R.id.share_layout, 5);
        sViewsWithIds.put(R.id.title_root_layout, 6);
        sViewsWithIds.put(R.id.container_share_linear_layout, 7);
        sViewsWithIds.put(R.id.share_status_layout, 8);
        sViewsWithIds.put(R.id.share_status_textview, 9);
        sViewsWithIds.put(R.id.share_sayad_id_field, 10);
        sViewsWithIds.put(R.id.image_logo, 11);
    }

    public ContainerShareBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 covers the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContainerShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[7], (ImageView) bindings[11], (ResponsiveTextRowComponent) bindings[4], (NestedScrollView) bindings[5], (ResponsiveTextRowComponent) bindings[10], (LinearLayout) bindings[8], (StatusTextView) bindings[9], (LinearLayout) bindings[2], (StatusTextView) bindings[3], (LinearLayout) bindings[6]);
        this.mRootView = (RelativeLayoutWithLogo) bindings[0];
        // Clears the root's own tag before setRootTag marks it as belonging to this binding.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
