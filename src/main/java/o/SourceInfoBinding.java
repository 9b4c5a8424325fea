/*
 * Data binding for a source-deposit section that hands three views to its base class and binds no
 * data. invalidateAll sets a single dirty bit, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.SourceInfoComponent;

public final class SourceInfoBinding extends SourceInfoBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout layoutRoot;

    static {
        sViewsWithIds.put(R.id.sourceInfo, 1);
        sViewsWithIds.put(R.id.sourceTitle, 2);
        sViewsWithIds.put(R.id.selectDeposit, 3);
    }

    public SourceInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, and sourceInfo, sourceTitle and selectDeposit at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SourceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slot 3, then 1, then 2, following its parameter order.
        super(bindingComponent, root, (Button) bindings[3], (SourceInfoComponent) bindings[1], (TextView) bindings[2]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}
