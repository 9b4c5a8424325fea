/*
 * Binds an Android layout whose root holds an included back-header and an app-update panel with a
 * message, button, download sizes, progress bar and retry view. The constructor has mapBindings
 * fill a 13-slot array: slot 0 is the root, slot 1 is the header's own binding, and slots 2 to 12
 * are the views listed in sparseIndices, which go to the base class. No variables are bound, so
 * the only binding work is the header's. invalidateAll sets dirtyFlags and cascades to the header,
 * and executeBindings clears the flag and rebinds the header.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class BaseFormBindingImpl extends BaseFormBinding {
    /**
     * Sized 13 to match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sparseIndices;
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll sets it to 1 before first
     * use.
     */
    private long dirtyFlags = -1;
    private final HeaderWithBackBinding headerBinding;
    private final ConstraintLayout hourlyChartData;

    static {
        // Slot 0, the root, includes the header layout, and that layout's binding lands in slot 1.
        includedLayouts.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        sparseIndices = new SparseIntArray();
        sparseIndices.put(mob.banking.android.R.id.updateLayout, 2);
        sparseIndices.put(mob.banking.android.R.id.updateNeededLayout, 3);
        sparseIndices.put(mob.banking.android.R.id.updateMessage, 4);
        sparseIndices.put(mob.banking.android.R.id.updateButton, 5);
        sparseIndices.put(mob.banking.android.R.id.updateInProgressLayout, 6);
        sparseIndices.put(mob.banking.android.R.id.updateFileSize, 7);
        sparseIndices.put(mob.banking.android.R.id.downloadedSize, 8);
        sparseIndices.put(mob.banking.android.R.id.sizeSeparator, 9);
        sparseIndices.put(mob.banking.android.R.id.totalSize, 10);
        sparseIndices.put(mob.banking.android.R.id.updateIndicator, 11);
        sparseIndices.put(mob.banking.android.R.id.retry, 12);
    }

    public BaseFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, includedLayouts, sparseIndices));
    }

    private BaseFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Argument order follows the base class constructor; for example, slot 8 is downloadedSize
        // and slot 12 is retry.
        super(dataBindingComponent, view, (TextView) views[8], (TextView) views[12], (TextView) views[9], (TextView) views[10], (Button) views[5], (TextView) views[7], (LinearLayout) views[6], (LinearProgressIndicator) views[11], (LinearLayout) views[2], (TextView) views[4], (LinearLayout) views[3]);
        this.headerBinding = (HeaderWithBackBinding) views[1];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.headerBinding);
        this.hourlyChartData = (ConstraintLayout) views[0];
        this.hourlyChartData.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the header, so its lifecycle-aware bindings follow the same
        // owner.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, because this binding holds no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
    }
}
