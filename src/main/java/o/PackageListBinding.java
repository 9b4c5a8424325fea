/*
 * Data-binding class for a package list layout with no bound variables. It maps four child views
 * by id into the parent binding's fields and tracks only whether a rebind is pending.
 * invalidateAll marks the binding dirty and executeBindings clears the mark, with no view updates
 * in between.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.LayoutEmptyView;

public final class PackageListBinding extends EmptyListLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is left for the root,
     * read back as bindings[0].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(mob.banking.android.R.id.layout, 1);
        sViewsWithIds.put(mob.banking.android.R.id.layout_packages, 2);
        sViewsWithIds.put(mob.banking.android.R.id.mainRecyclerView, 3);
        sViewsWithIds.put(mob.banking.android.R.id.emptyRecyclerView, 4);
    }

    public PackageListBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PackageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 4 is passed first as the empty view,
        // followed by slots 1, 2 and 3.
        super(bindingComponent, root, (LayoutEmptyView) bindings[4], (LinearLayout) bindings[1],
                (Button) bindings[2],
                (RecyclerView) bindings[3]);
        // Starts fully dirty; invalidateAll just below sets it to 1 and schedules a rebind, so
        // hasPendingBindings is true until executeBindings runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        // Accepts any variable id without storing it, since this layout binds none.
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
