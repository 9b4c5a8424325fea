/*
 * Data binding for the transfer chain layout; it has no variables and maps the root and one
 * RecyclerView for TransferChainBindingBase. A single dirty flag under this object's lock tracks a
 * pending rebind. invalidateAll sets it, and executeBindings clears it without writing anything to
 * the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.RelativeLayoutWithLogo;

public final class TransferChainBinding extends TransferChainBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(mob.banking.android.R.id.transfer_chain_recycler_view, 1);
    }

    private final RelativeLayoutWithLogo mRoot;
    private long mDirtyFlags = -1L;

    public TransferChainBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root in slot 0 and the recycler view in slot 1, as registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private TransferChainBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root
                ,(RecyclerView) bindings[1]
                );
        // The cast requires the inflated layout's root to be a RelativeLayoutWithLogo.
        this.mRoot = (RelativeLayoutWithLogo) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this one bit is used; any non-zero value counts as pending.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no values are bound.
            mDirtyFlags = 0;
        }
    }
}
