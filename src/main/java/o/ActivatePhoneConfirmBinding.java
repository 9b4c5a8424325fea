/*
 * Data-binding class for a phone confirmation layout. It maps five views, one of which is an
 * included header binding, and it has no variables of its own. Invalidation, the pending-bindings
 * check and the lifecycle owner are all passed on to the header binding. Rebinding only clears
 * this binding's dirty flag and then rebinds the header. The static block fills the include and id
 * tables, and these must be ready before the public constructor calls mapBindings.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.BoundedLinearLayout;

public final class ActivatePhoneConfirmBinding extends ActivatePhoneConfirmBindingBase {
    /**
     * Five slots: index 0 is the root layout, 1 the included header, and 2 to 4 the views listed
     * in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private final ViewHeaderWithBackBinding headerBinding;
    /**
     * Starts at -1, so everything counts as dirty; the constructor's invalidateAll then sets it to
     * 1.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public ActivatePhoneConfirmBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivatePhoneConfirmBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // These indices follow the id table: 2 is the bounded linear layout, 3 the phone number
        // field and 4 the confirm button.
        super(dataBindingComponent, view, (Button) bindings[4], (BoundedLinearLayout) bindings[2], (EditText) bindings[3]);
        this.headerBinding = (ViewHeaderWithBackBinding) bindings[1];
        // Registering the header as a contained binding makes it part of this binding's rebind
        // cycle.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The header is invalidated as well, so a full rebind refreshes both layouts.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or its header still has a rebind to do.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // There are no expressions of its own, so executing only rebinds the included header.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    static {
        // The layout at slot 0 contains the include, and the header binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.linearLayout1, 2);
        sViewsWithIds.put(mob.banking.android.R.id.phoneNumber, 3);
        sViewsWithIds.put(mob.banking.android.R.id.activatePhoneConfirm, 4);
    }
}
