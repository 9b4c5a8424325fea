/*
 * Concrete binding for the PIN card layout. It maps the inflated views into five slots: 0 is the
 * root LinearLayout, 1 is the included CVV2 binding and 2 to 4 are the input rows. Dirty flags
 * track two bits. Value 1 is set when the included binding changes, and value 2 is set by
 * invalidateAll. executeBindings clears both and forwards to the included binding. No variables
 * are bound; setVariable accepts any id.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import support.ViewCardCvv2Binding;
import mobile.banking.view.InputRowComponent;

public final class PinCardBindingImpl extends PinCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Declares that the root (slot 0) includes the CVV2 layout, whose binding goes into slot
        // 1.
        includedLayouts.setIncludes(0, new String[]{"view_card_cvv2"}, new int[]{1}, new int[]{R.layout.view_card_cvv2});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by these ids land in slots 2, 3 and 4.
        sparseIntArray.put(R.id.layout_current_first_pin, 2);
        sViewsWithIds.put(R.id.layout_new_first_pin, 3);
        sViewsWithIds.put(R.id.layout_repeat_new_first_pin, 4);
    }

    public PinCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PinCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The array slots are reordered to match the superclass parameters: slot 2 current row, 1
        // CVV2, 3 new row, 4 repeat row.
        super(dataBindingComponent, view, (InputRowComponent) objArr[2], (ViewCardCvv2Binding) objArr[1], (InputRowComponent) objArr[3], (InputRowComponent) objArr[4]);
        // All bits are set until invalidateAll narrows the value to 2 a few lines later.
        this.mDirtyFlags = -1;
        // Registers the included binding so this binding tracks its changes.
        setContainedBinding(this.viewCardCvv2);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidation also reaches the included binding so both rebind together.
        this.viewCardCvv2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit, or if the included binding still has
            // pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewCardCvv2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.viewCardCvv2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the only observed field, the CVV2 binding, so other ids never mark
        // anything dirty.
        if (i != 0) {
            return false;
        }
        return onChangeViewCardCvv2((ViewCardCvv2Binding) obj, i2);
    }

    private boolean onChangeViewCardCvv2(ViewCardCvv2Binding viewCardCvv2Binding, int i) {
        // Only change id 0 sets the dirty bit; any other id returns false and triggers no rebind.
        if (i != 0) {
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
            // Flags are cleared before the included binding executes, under the same lock that
            // sets them.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.viewCardCvv2);
    }
}
