/*
 * Binds the shared digital cheque view, which includes the same details layout twice, once inside
 * each of two container layouts. Lifecycle owner, invalidation, pending checks and execution are
 * all forwarded to both included bindings, first and then second. mDirtyFlags holds three bits
 * guarded by this object's lock: 1 for a change in the first details, 2 for the second, and 4 set
 * by invalidateAll. executeBindings clears all three before running the children.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class ShareDigitalChequeBindingImpl extends BaseBindingImpl {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        // Slot 1 hosts the first copy of the details layout, bound into slot 3; slot 2 hosts the
        // second copy, bound into slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"view_details_register_digital_cheque"}, new int[]{3}, new int[]{mob.banking.android.R.layout.view_details_register_digital_cheque});
        INCLUDES.setIncludes(2, new String[]{"view_details_register_digital_cheque"}, new int[]{4}, new int[]{mob.banking.android.R.layout.view_details_register_digital_cheque});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.share_app_name, 5);
        VIEW_IDS.put(R.id.share_title, 6);
    }

    public ShareDigitalChequeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: the root at 0, the containers at 1 and 2, the included bindings at 3 and 4,
        // and the two titles at 5 and 6 from VIEW_IDS.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private ShareDigitalChequeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (DetailsRegisterDigitalChequeBinding) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[5], (DetailsRegisterDigitalChequeBinding) bindings[4], (RelativeLayout) bindings[2], (TextView) bindings[6]);
        // Each included binding is marked as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.firstDetails);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstDetailsLayout.setTag(null);
        setContainedBinding(this.secondDetails);
        this.secondDetailsLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: invalidateAll gives 4; a later change on field 0 of the second details ORs
            // in 2, making 6, which stays pending until executeBindings sets the flags to 0.
            this.mDirtyFlags = 4;
        }
        this.firstDetails.invalidateAll();
        this.secondDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, pending work in either child makes this binding
        // pending.
        if (this.firstDetails.hasPendingBindings()) {
            return true;
        }
        if (this.secondDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstDetails.setLifecycleOwner(lifecycleOwner);
        this.secondDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 routes to the first details and 1 to the second; any other id is ignored and
        // reports no change.
        if (localFieldId == 0) {
            DetailsRegisterDigitalChequeBinding binding = (DetailsRegisterDigitalChequeBinding) object;
            return onChangeFirstDetails(fieldId);
        } else if (localFieldId != 1) {
            return false;
        } else {
            DetailsRegisterDigitalChequeBinding binding = (DetailsRegisterDigitalChequeBinding) object;
            return onChangeSecondDetails(fieldId);
        }
    }

    private boolean onChangeFirstDetails(int fieldId) {
        // Only field 0 of the child counts; returning true lets the runtime schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSecondDetails(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.firstDetails);
        executeBindingsOn(this.secondDetails);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
