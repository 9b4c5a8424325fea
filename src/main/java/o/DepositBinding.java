/*
 * Binds the deposit layout. The root LinearLayout plus a barrier, deposit and card source
 * components, a divider, a mobile-number input and an inquiry button are fetched by id and passed
 * to BaseLayoutBinding. With no layout variables, the binding's work is only a dirty flag:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each under the
 * object's lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.CardSourceComponent;
import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.ViewMobileInput;

public final class DepositBinding extends BaseLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll then sets it to 1, so
     * hasPendingBindings stays true until executeBindings runs and sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        // Slots 1 to 6 follow this map and slot 0 is the root, which is why mapBindings is asked
        // for 7 entries. The super call must cast each slot to the type placed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.sourceBarrier, 1);
        sViewsWithIds.put(mob.banking.android.R.id.depositComponent, 2);
        sViewsWithIds.put(mob.banking.android.R.id.cardComponent, 3);
        sViewsWithIds.put(mob.banking.android.R.id.divider, 4);
        sViewsWithIds.put(mob.banking.android.R.id.viewMobileInput, 5);
        sViewsWithIds.put(mob.banking.android.R.id.inquiryBillBtn, 6);
    }

    public DepositBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private DepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardSourceComponent) bindings[3], (DepositSourceComponent) bindings[2], (View) bindings[4], (Button) bindings[6], (Barrier) bindings[1], (ViewMobileInput) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
