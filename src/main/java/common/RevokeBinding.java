/*
 * Binds a layout whose root ConstraintLayout holds an included back-header binding and a fragment
 * container, with no variables of its own. The dirty-flag field tracks pending work: invalidation
 * and header changes set bits, and executeBindings clears them and then runs the header's
 * bindings. hasPendingBindings also asks the header.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

public final class RevokeBinding extends RevokeLayoutBinding {
    /**
     * There are three bound slots: index 0 is the root, index 1 the included header layout and
     * index 2 the view with id revokeNavHost, which the constructor casts in that order.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, so a new binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(mob.banking.android.R.id.revokeNavHost, 2);
    }

    public RevokeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private RevokeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (HeaderWithBackBinding) objArr[1], (FragmentContainerView) objArr[2]);
        setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2 so hasPendingBindings reports true, then invalidates the header
            // as well and schedules a rebind.
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        HeaderWithBackBinding binding = (HeaderWithBackBinding) object;
        return markDirty(fieldId);
    }

    /**
     * Only field id 0 of the header marks this binding dirty, by setting bit value 1; any other id
     * returns false.
     */
    private boolean markDirty(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Reports every variable as handled without storing anything.
        return true;
    }
}
