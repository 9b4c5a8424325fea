/*
 * Data binding for a layout with three bound views. Slot 0 is the root ConstraintLayout, slot 1 is
 * an included view_header_with_back binding, and slot 2 is the FragmentContainerView with id
 * navHost. mDirtyFlags records pending work under a lock on this object: bit 1 marks a header
 * change and value 2 marks a full invalidation. The class binds no variables of its own, so
 * executeBindings only clears the flags and runs the header's bindings.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

public final class NavHostBinding extends NavHostLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout constraintRoot;

    static {
        // The 3 given here and to mapBindings is the slot count. The include lands in slot 1 under
        // the root at slot 0.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // navHost is mapped to slot 2, which the constructor casts to FragmentContainerView.
        sparseIntArray.put(mob.banking.android.R.id.navHost, 2);
    }

    public NavHostBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private NavHostBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ViewHeaderWithBackBinding) bindings[1], (FragmentContainerView) bindings[2]);
        // setContainedBinding attaches the header binding to this binding as its child.
        setContainedBinding(header);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintRoot = constraintLayout;
        // The root view's layout tag is cleared once the views are mapped. setRootTag then tags
        // the outer view with this binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The header is invalidated too, so a full invalidation rebinds both levels.
            this.mDirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding's flags are nonzero or the header still has
            // pending bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and value without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field id 0, the header, is handled here; any other id reports no change.
        if (i != 0) {
            return false;
        }
        return onChangeHeader((ViewHeaderWithBackBinding) obj, i2);
    }

    private boolean onChangeHeader(ViewHeaderWithBackBinding binding, int i) {
        // Only change id 0 sets bit 1 and reports a change.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared inside the lock before the header runs. A change that arrives
            // during the run therefore sets fresh bits instead of being lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
    }
}
