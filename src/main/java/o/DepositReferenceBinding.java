/*
 * Data-binding class for a deposit reference form. It maps a reference number field, a title text,
 * a deposit select button and an included button-with-progress binding, and it has no variables of
 * its own. Dirty bit 2 stands for invalidate-all, and bit 1 records changes reported by the
 * included button. Invalidation, the pending-bindings check and the lifecycle owner are passed on
 * to the included binding. executeBindings only clears the flags and rebinds that included
 * binding.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class DepositReferenceBinding extends DepositReferenceBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 in the constructor, then replaced by invalidateAll's value of 2.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public DepositReferenceBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private DepositReferenceBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are mapped as 4 reference field, 2 title, 3 select button and 1 included button
        // binding.
        super(dataBindingComponent, view, (EditText) bindings[4], (TextView) bindings[2], (Button) bindings[3], (ViewButtonWithProgressBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the included binding makes its rebinds part of this binding's cycle.
        setContainedBinding(this.buttonBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending while the included button binding has unfinished rebinds.
        if (this.buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.buttonBinding);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only observed slot 0 is handled; a change reported from any other slot is ignored.
        if (i != 0) {
            return false;
        }
        ViewButtonWithProgressBinding binding = (ViewButtonWithProgressBinding) obj;
        return applyChange(fieldId);
    }

    private boolean applyChange(int i) {
        // Only field id 0 sets dirty bit 1 and returns true, which asks for a rebind; other field
        // ids return false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        // The include goes into slot 1 inside the root at slot 0, and the id table fills slots 2
        // to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_button_with_progress"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.depositTitleTextview, 2);
        sViewsWithIds.put(mob.banking.android.R.id.selectDeposit, 3);
        sViewsWithIds.put(mob.banking.android.R.id.chakadRefrenceNumberEditText, 4);
    }
}
