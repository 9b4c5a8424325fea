/*
 * Binds the cheque detail layout. mapBindings fills 11 slots: the root at 0, an inner layout at 1,
 * an included progress-button binding at 2, and eight id-tagged views at 3 to 10. The constructor
 * hands these to the parent binding. The layout has no variables, so rebinding only tracks a dirty
 * bitmask and forwards the real work to the included button binding. invalidateAll sets bit 2, a
 * change in the included binding sets bit 1, and executeBindings clears both before running the
 * child's bindings.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.ResponsiveTextRowComponent;

public final class ChequeDetailBindingImpl extends ChequeDetailBinding {
    /**
     * Declares the 11 binding slots; the static block records that the view in slot 1 includes the
     * progress-button layout, whose binding lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings,
     * even before invalidateAll runs.
     */
    private long dirtyFlags = -1;
    private final RelativeLayoutWithLogo mboundView0;
    private final LinearLayout innerLayout;

    public ChequeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private ChequeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 10 come from the viewIds table below, so these casts must match it; for
        // example, cancel_button maps to 10 and is passed first as the Button.
        super(bindingComponent, root, (Button) bindings[10], (ResponsiveTextRowComponent) bindings[9], (ResponsiveTextRowComponent) bindings[8], (LinearLayout) bindings[3], (ResponsiveTextRowComponent) bindings[4], (ViewButtonWithProgressBinding) bindings[2], (ResponsiveTextRowComponent) bindings[5], (ResponsiveTextRowComponent) bindings[6], (ResponsiveTextRowComponent) bindings[7]);
        this.mboundView0 = (RelativeLayoutWithLogo) bindings[0];
        // The root and inner layout are found by their layout tags, and those tags are cleared
        // once the views are mapped.
        this.mboundView0.setTag((Object) null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag((Object) null);
        // Makes the included button binding a child of this binding.
        setContainedBinding(this.viewButtonBinding);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    static {
        // The view at index 1 includes view_button_with_progress, and its binding goes to slot 2.
        includes.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(mob.banking.android.R.id.container_layout, 3);
        viewIds.put(mob.banking.android.R.id.deposit_number_field, 4);
        viewIds.put(mob.banking.android.R.id.sayad_id_field, 5);
        viewIds.put(mob.banking.android.R.id.serial_number_field, 6);
        viewIds.put(mob.banking.android.R.id.series_number_field, 7);
        viewIds.put(mob.banking.android.R.id.cheque_type_field, 8);
        viewIds.put(mob.banking.android.R.id.cheque_media_field, 9);
        viewIds.put(mob.banking.android.R.id.cancel_button, 10);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; the included binding is invalidated separately because
            // these flags do not cover its state.
            this.dirtyFlags = 2;
        }
        this.viewButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the result is true when either
        // binding has something to do.
        return this.viewButtonBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own observers follow the same
        // lifecycle.
        this.viewButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables; the value is not stored and true is returned for any
        // id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included button binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onViewButtonChange((ViewButtonWithProgressBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewButtonChange(ViewButtonWithProgressBinding binding, int fieldId) {
        // Only field id 0 is treated as a change; other ids leave the flags untouched and return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1 and keeps bit 2 from invalidateAll, so hasPendingBindings stays true
            // until executeBindings.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change reported during the child's
            // bind sets them again and is not lost.
            this.dirtyFlags = 0;
        }
        // Nothing here reads a variable, so the only work is running the included binding's
        // pending bindings.
        executeBindingsOn(this.viewButtonBinding);
    }
}
