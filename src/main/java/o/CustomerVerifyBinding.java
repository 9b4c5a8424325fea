/*
 * Data-binding implementation for a LinearLayout holding a customer id input, two password-eye
 * layouts and a verify button, with no binding expressions. The constructor has mapBindings fill a
 * 5-slot view array, hands four slots to the base class and keeps slot 0 as the root. Rebinding
 * only clears a dirty flag guarded by the binding's monitor.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.PasswordEyeLayout;

public final class CustomerVerifyBinding extends CustomerVerifyBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root and
     * slots 1 to 4 hold these views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending: -1 during construction, 1 after invalidateAll,
     * 0 after executeBindings.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(mob.banking.android.R.id.customerId, 1);
        sViewsWithIds.put(mob.banking.android.R.id.layoutPassword, 2);
        sViewsWithIds.put(mob.banking.android.R.id.confirmPasswordLayout, 3);
        sViewsWithIds.put(mob.banking.android.R.id.usernameVerifyButton, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled, though no value is stored.
        return true;
    }

    public CustomerVerifyBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the root slot plus the four ids registered in the static map.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CustomerVerifyBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: slot 3 confirm password,
        // slot 1 customer id, slot 2 password, slot 4 verify button.
        super(dataBindingComponent, view, (PasswordEyeLayout) views[3], (EditText) views[1], (PasswordEyeLayout) views[2], (Button) views[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) views[0];
        // Clearing the root's own tag, then calling setRootTag(view), ties the inflated view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, which here only resets the flag.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Every access to mDirtyFlags synchronizes on this binding, so reads and writes from
        // different threads see a consistent value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
