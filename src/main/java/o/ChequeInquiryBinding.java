/*
 * Binds the cheque inquiry layout. It maps the inflated views into 13 slots, passes them to the
 * superclass fields, and embeds the nextButton binding from the view_button_with_progress include.
 * Dirty state is kept in mDirtyFlags and combined with the included binding's state, so
 * invalidation, pending checks, lifecycle owner and execution are each forwarded to nextButton. No
 * variables are bound, so executing bindings only clears flags and runs the include.
 */
package o;

import support.FragmentInquirySayadIdAndSeriesSerialBinding;
import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.SegmentedRadioGroup;

public final class ChequeInquiryBinding extends FragmentInquirySayadIdAndSeriesSerialBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayoutWithLogo hourlyChartData;

    private long mDirtyFlags;

    private final LinearLayout progressButtonLayout;

    static {
        // The view in slot 1 hosts one include whose binding lands in slot 2; the count of 13
        // covers slots 0 through 12.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES = includes;
        includes.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        // Maps view ids to slots 3 through 12. Slot 0 is the root, and slots 1 and 2 come from the
        // include setup above.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(mob.banking.android.R.id.segment_inquiry_layout, 3);
        viewsWithIds.put(mob.banking.android.R.id.cheque_segment, 4);
        viewsWithIds.put(mob.banking.android.R.id.series_serial_button, 5);
        viewsWithIds.put(mob.banking.android.R.id.sayad_id_button, 6);
        viewsWithIds.put(mob.banking.android.R.id.title_inquiry_type_textView, 7);
        viewsWithIds.put(mob.banking.android.R.id.layout_cheque_number, 8);
        viewsWithIds.put(mob.banking.android.R.id.serial_edit_text, 9);
        viewsWithIds.put(mob.banking.android.R.id.textViewDash, 10);
        viewsWithIds.put(mob.banking.android.R.id.series_edit_text, 11);
        viewsWithIds.put(mob.banking.android.R.id.sayad_id_layout, 12);
    }

    public ChequeInquiryBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 13, INCLUDES, sViewsWithIds));
    }

    private ChequeInquiryBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (SegmentedRadioGroup) bindings[4], (ViewButtonWithProgressBinding) bindings[2], (RelativeLayout) bindings[8], (RadioButton) bindings[6], (InputRowComponent) bindings[12], (LinearLayout) bindings[3], (InputRowComponent) bindings[9], (InputRowComponent) bindings[11], (RadioButton) bindings[5], (TextView) bindings[10], (TextView) bindings[7]);
        // All bits stay set until invalidateAll below narrows the flags to 2, which marks a full
        // rebind as pending.
        this.mDirtyFlags = -1;

        // Registers nextButton so it is treated as part of this binding.
        setContainedBinding(this.nextButton);
        this.hourlyChartData = (RelativeLayoutWithLogo) bindings[0];
        this.hourlyChartData.setTag(null);
        this.progressButtonLayout = (LinearLayout) bindings[1];
        this.progressButtonLayout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full refresh; value 1 is set separately when nextButton reports a
            // change through onFieldChange.
            this.mDirtyFlags = 2;
        }
        this.nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Also pending while the included button binding still has work, even if this binding's
        // own flags are clear.
        if (this.nextButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.nextButton.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is observed, and only field id 0 sets bit 1. For example,
        // onFieldChange(0, obj, 0) returns true, while onFieldChange(0, obj, 5) returns false.
        if (i != 0) {
            return false;
        }
        return onFieldDirty(i2);
    }

    private boolean onFieldDirty(int i) {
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
            // Flags are cleared before the include runs, so a change that arrives during execution
            // leaves a fresh dirty bit.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.nextButton);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
