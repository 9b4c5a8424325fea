/*
 * Binds a layout of four views found by mapBindings from the include and id tables built once in
 * the static block: a ConstraintLayout root, an included back-header binding, a TextView and a
 * RecyclerView. The binding has no variables of its own. Its dirty flags only track whether it and
 * the nested header need rebinding, and each binding pass clears them and rebinds the header.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class PodNotificationListBinding extends ContentBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Index 0 holds the include of the header layout, which mapBindings places at slot 1. The
        // two ids map to slots 2 and 3, matching the casts in the private constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(mob.banking.android.R.id.noMessageExists, 2);
        VIEW_IDS.put(mob.banking.android.R.id.podNotificationList, 3);
    }

    public PodNotificationListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private PodNotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (ViewHeaderWithBackBinding) objArr[1], (TextView) objArr[2], (RecyclerView) objArr[3]);
        this.mDirtyFlags = -1;
        // Makes this binding the container of the included header binding.
        setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 2 and schedules the first bind.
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
        synchronized (this) {
            // Bindings are pending if either this binding is dirty or the nested header still has
            // work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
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
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChange((ViewHeaderWithBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHeaderChange(ViewHeaderWithBackBinding headerBinding, int id) {
        // Only field id 0 of the header marks this binding dirty, by setting bit 1; other ids are
        // ignored.
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The flags are reset before the header is bound, so changes that arrive during the pass
        // set them again.
        executeBindingsOn(this.header);
    }
}
