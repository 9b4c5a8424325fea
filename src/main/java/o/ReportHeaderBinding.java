/*
 * Binds a layout rooted in a RelativeLayoutWithLogo that includes a back-header binding at slot 1
 * and a nav-host container at slot 2. Both go to the superclass in header-then-host order. It has
 * no variables: a dirty mask tracks pending work, and executeBindings clears the mask and
 * delegates to the header. Invalidation and lifecycle owners are forwarded to the header so both
 * layouts stay in step.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.RelativeLayoutWithLogo;

public final class ReportHeaderBinding extends LogoNavHostBinding {
    /**
     * Three mapped views: the root, the included header and the nav host.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayoutWithLogo root;

    static {
        // The root at index 0 includes the back-header layout; mapBindings puts its binding in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1},
                new int[]{mob.banking.android.R.layout.view_header_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.navHost, 2);
    }

    public ReportHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ReportHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ViewHeaderWithBackBinding) objArr[1], (FragmentContainerView) objArr[2]);
        this.mDirtyFlags = -1;
        // The header is linked as a contained binding before the root is stored and before
        // invalidateAll runs.
        setContainedBinding(this.header);
        this.root = (RelativeLayoutWithLogo) objArr[0];
        this.root.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There is pending work if this binding's own mask is nonzero or if the header still has
        // bindings to run.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 with property id 0 sets bit 1 of the mask; anything else returns false.
        if (i != 0) {
            return false;
        }
        return markDirty(i2);
    }

    private boolean markDirty(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // The reset uses the same lock as markDirty and happens before the header executes.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id, although nothing is stored.
        return true;
    }
}
