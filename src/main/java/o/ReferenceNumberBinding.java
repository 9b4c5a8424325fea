/*
 * Binds a reference-number inquiry layout whose button row is an included
 * view_button_with_progress binding. Nine slots are used: slot 0 is the root
 * RelativeLayoutWithLogo, slot 1 is the inner LinearLayout holding the include, slot 2 is the
 * included binding, and slots 3 to 8 are the mapped ids. Dirty state is split between a local flag
 * and the child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the child.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.SegmentedRadioGroup;

public final class ReferenceNumberBinding extends ReferenceNumberBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final RelativeLayoutWithLogo logoLayout;
    /**
     * Starts as -1, meaning everything is dirty, until the constructor's invalidateAll sets it to
     * 2.
     */
    private long dirtyFlags = -1;
    private final LinearLayout innerLayout;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        includes = includedLayouts;
        // Within slot 1, the include tagged view_button_with_progress is bound into slot 2 from
        // that layout resource.
        includedLayouts.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(mob.banking.android.R.id.segment_inquiry_layout, 3);
        sparseIntArray.put(mob.banking.android.R.id.cheque_segment, 4);
        sparseIntArray.put(mob.banking.android.R.id.reference_number_button, 5);
        sparseIntArray.put(mob.banking.android.R.id.sayad_id_button, 6);
        sparseIntArray.put(mob.banking.android.R.id.layout_sayad_id, 7);
        sparseIntArray.put(mob.banking.android.R.id.layout_reference_number, 8);
    }

    public ReferenceNumberBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includes, viewIds));
    }

    private ReferenceNumberBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow viewIds: slot 4 is the segmented group, slots 8 and 7 are the input rows,
        // slots 5 and 6 are the radio buttons, slot 3 is the segment layout and slot 2 is the
        // child binding.
        super(dataBindingComponent, view, (SegmentedRadioGroup) objArr[4], (InputRowComponent) objArr[8], (InputRowComponent) objArr[7], (RadioButton) objArr[5], (RadioButton) objArr[6], (LinearLayout) objArr[3], (ViewButtonWithProgressBinding) objArr[2]);
        RelativeLayoutWithLogo relativeLayoutWithLogo = (RelativeLayoutWithLogo) objArr[0];
        this.logoLayout = relativeLayoutWithLogo;
        relativeLayoutWithLogo.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.innerLayout = linearLayout;
        linearLayout.setTag(null);
        // Runs after super has stored buttonWithProgress. It makes this binding the child's
        // container, so a rebind the child requests is requested here instead.
        setContainedBinding(this.buttonWithProgress);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks this binding's own state, and value 1 is set by onSelectionChanged. A
            // child change after invalidation therefore gives 3.
            this.dirtyFlags = 2L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        this.buttonWithProgress.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so the result is true even when the local flag is
        // 0.
        if (this.buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is handled; any other index returns false and schedules nothing.
        if (i != 0) {
            return false;
        }
        ViewButtonWithProgressBinding changedBinding = (ViewButtonWithProgressBinding) obj;
        return onSelectionChanged(i2);
    }

    private boolean onSelectionChanged(int i) {
        // Only field id 0 sets the 1 flag. Other ids leave the flags unchanged and report no
        // change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clears the local flags, then runs the child's pending bindings, because a contained
        // child's rebind is requested through this binding.
        executeBindingsOn(this.buttonWithProgress);
    }
}
