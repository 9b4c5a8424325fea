/*
 * Binds a cheque-acceptance screen to Android data binding: a scroll view holding a constraint
 * layout, one included button-with-progress layout and six views found by id. The public
 * constructor maps nine view slots and passes them by type to the base binding. invalidateAll and
 * changes in the included binding set bits in changeFlags, and hasPendingBindings reads those bits
 * and then the nested button binding. executeBindings clears the bits and runs the nested binding,
 * which does all the binding work.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.InputRowComponent;

public final class ChequeAcceptanceBindingImpl extends ChequeAcceptanceBinding {
    /**
     * Slot 1, the constraint layout, includes view_button_with_progress into slot 2; 9 is the
     * total slot count, which is also passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Maps layout ids to binding-array slots 3 to 8, which the private constructor casts to their
     * view types for the base class.
     */
    private static final SparseIntArray sparseIds = new SparseIntArray();
    // views
    private final ScrollView scrollView;
    private final ConstraintLayout constraintLayout;
    /**
     * Dirty bits: 1 means the included button binding reported a change and 2 means a full
     * invalidation. Starting at -1 sets every bit, so a rebind is already pending before the
     * constructor calls invalidateAll.
     */
    private long changeFlags = -1L;

    static {
        includes.setIncludes(1, new String[]{"view_button_with_progress"},
                new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        sparseIds.put(mob.banking.android.R.id.sayad_id_layout, 3);
        sparseIds.put(mob.banking.android.R.id.source_deposit_layout, 4);
        sparseIds.put(mob.banking.android.R.id.bouncing_cheque_choose_layout, 5);
        sparseIds.put(mob.banking.android.R.id.radioGroupAccept, 6);
        sparseIds.put(mob.banking.android.R.id.radioButtonReject, 7);
        sparseIds.put(mob.banking.android.R.id.radioButtonAccept, 8);
    }


    public ChequeAcceptanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns a nine-element array indexed by the slots
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sparseIds));
    }

    private ChequeAcceptanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the type the base constructor expects at that position, or the
        // cast fails.
        super(bindingComponent, root, (LinearLayout) bindings[5], (ViewButtonWithProgressBinding) bindings[2], (RadioButton) bindings[8], (RadioButton) bindings[7], (RadioGroup) bindings[6], (InputRowComponent) bindings[3], (DepositSourceComponent) bindings[4]);
        scrollView = (ScrollView) bindings[0];
        // The root scroll view and the constraint layout fill slots 0 and 1, and their tags are
        // cleared once they have been mapped.
        scrollView.setTag(null);
        constraintLayout = (ConstraintLayout) bindings[1];
        constraintLayout.setTag(null);
        // Registers the included button binding as a child of this binding.
        setContainedBinding(buttonBinding);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment discards any earlier button bit, because a full invalidation
            // already covers it.
            changeFlags = 2;
        }
        // The nested binding tracks its own flags, so it has to be invalidated separately.
        buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any bit set; otherwise the nested button binding
            // is asked about its own pending work.
            if (changeFlags != 0) {
                return true;
            }
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included button binding; any other id reports no change.
                return onChangeButton((ViewButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButton(ViewButtonWithProgressBinding IncludeHeader, int fieldId) {
        // Only fieldId 0, a change to the whole included object, sets bit 1; specific property ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                changeFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before execution, so a change reported while the
            // bindings run sets a new bit for the next pass.
            changeFlags = 0;
        }
        // This binding has no expressions of its own, so execution only drives the nested button
        // binding.
        executeBindingsOn(buttonBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
