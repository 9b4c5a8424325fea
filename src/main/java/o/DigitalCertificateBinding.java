/*
 * Binds a layout whose container includes a separate button-with-progress binding, along with date
 * rows, delete controls and an empty view. The constructor maps twelve slots, registers the
 * included binding as contained and then invalidates. Invalidation, pending checks, the lifecycle
 * owner and execution are each forwarded to the included binding as well. In dirtyFlags, value 2
 * marks a full invalidation and value 1 marks a change reported by the included binding.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.TextRowComponent;

public final class DigitalCertificateBinding extends DigitalCertificateBindingBase {
    /**
     * Sized for the twelve binding slots; only the container slot carries an include.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags = -1;
    private final ConstraintLayout root;
    private final LinearLayout container;

    static {
        // Slot 1, the container, includes view_button_with_progress, and that binding lands in
        // slot 2.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        VIEW_IDS = new SparseIntArray();
        // Slots 3 to 11 are views found by id, while slots 0 to 2 are the root, the container and
        // the include.
        VIEW_IDS.put(mob.banking.android.R.id.digital_certificate_info, 3);
        VIEW_IDS.put(mob.banking.android.R.id.issue_date, 4);
        VIEW_IDS.put(mob.banking.android.R.id.expiration_date, 5);
        VIEW_IDS.put(mob.banking.android.R.id.delete_layout, 6);
        VIEW_IDS.put(mob.banking.android.R.id.delete_request, 7);
        VIEW_IDS.put(mob.banking.android.R.id.deleteText, 8);
        VIEW_IDS.put(mob.banking.android.R.id.delete_request_progress, 9);
        VIEW_IDS.put(mob.banking.android.R.id.deleteText_progress, 10);
        VIEW_IDS.put(mob.banking.android.R.id.empty_view, 11);
    }

    public DigitalCertificateBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private DigitalCertificateBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast takes the slot number given in VIEW_IDS or the include table; for example,
        // slot 5 is the expiration date row and slot 4 the issue date row.
        super(dataBindingComponent, view, (ViewButtonWithProgressBinding) objArr[2], (FrameLayout) objArr[6], (LinearLayout) objArr[7], (LinearLayout) objArr[9], (TextView) objArr[8], (TextView) objArr[10], (LinearLayout) objArr[3], (EmptyMessageWithImageView) objArr[11], (TextRowComponent) objArr[5], (TextRowComponent) objArr[4]);
        // Makes this binding the container of the included binding before any invalidation runs.
        setContainedBinding(this.buttonWithProgress);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        this.container = (LinearLayout) objArr[1];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The included binding is invalidated too, so both bindings rebind together.
        this.buttonWithProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, and it is checked outside
        // the lock.
        if (this.buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes the same lifecycle.
        this.buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, which holds the included binding, is observed.
        if (i != 0) {
            return false;
        }
        ViewButtonWithProgressBinding binding = (ViewButtonWithProgressBinding) obj;
        return onFieldChangeFlag(i2);
    }

    private boolean onFieldChangeFlag(int i) {
        // Only property id 0 sets bit 0 (value 1); any other id returns false and leaves the flags
        // unchanged.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared first, and the included binding then runs its own pending
            // bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.buttonWithProgress);
    }
}
