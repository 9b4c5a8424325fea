/*
 * Data binding for a LinearLayout holding the tvText TextView that binds no variables. dirtyFlags
 * marks a pending rebind: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. Each access happens under synchronized (this).
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextItemBindingImpl extends TextItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.tvText, 1);
    }

    private long dirtyFlags = -1L;

    public TextItemBindingImpl(final DataBindingComponent bindingComponent, View view) {
        // Two views are mapped: index 0 is the root LinearLayout, and index 1 is tvText, found
        // through VIEWS_WITH_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.layout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, but nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
