/*
 * Concrete data binding for a cheque deposit screen. mapBindings fills an eleven-slot array, the
 * widget slots are passed to SpinnerPopupBinding, and this class keeps the included back-header
 * binding and the root layout. It binds no variables or expressions of its own. Its state is
 * therefore a single dirty flag, and invalidation, pending-binding checks, lifecycle owner and
 * execution are all forwarded to the header binding.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.TextRowComponent;

public final class ChequeDepositBinding extends SpinnerPopupBinding {


    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root, and the header layout included directly under it has its binding
        // stored in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        // Pairs view ids with slots 2 to 10, and mapBindings stores each matching view at its
        // paired index.
        viewIds = new SparseIntArray();
        viewIds.put(mob.banking.android.R.id.depositRow, 2);
        viewIds.put(mob.banking.android.R.id.amountRow, 3);
        viewIds.put(mob.banking.android.R.id.acceptLayout, 4);
        viewIds.put(mob.banking.android.R.id.chequeSegment, 5);
        viewIds.put(mob.banking.android.R.id.radio_no, 6);
        viewIds.put(mob.banking.android.R.id.radio_yes, 7);
        viewIds.put(mob.banking.android.R.id.buttonCorrection, 8);
        viewIds.put(mob.banking.android.R.id.space, 9);
        viewIds.put(mob.banking.android.R.id.buttonAccept, 10);
    }

    /**
     * Starts with every bit set, so pending work is reported even before the first invalidateAll,
     * which narrows it to bit 1.
     */
    private long dirtyFlags = -1L;
    private final ViewHeaderWithBackBinding header;
    private final ConstraintLayout rootLayout;

    public ChequeDepositBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private ChequeDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order, not slot order. For example, slot 4
        // (acceptLayout) comes first and slot 10 (buttonAccept) is the accept button.
        super(bindingComponent, root, (LinearLayout) bindings[4], (TextRowComponent) bindings[3], (Button) bindings[10], (Button) bindings[8], (RadioGroup) bindings[5], (TextRowComponent) bindings[2], (RadioButton) bindings[6], (RadioButton) bindings[7], (View) bindings[9]);
        this.header = (ViewHeaderWithBackBinding) bindings[1];
        // Registering the header as contained routes its rebind requests through this binding.
        setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the data-binding tag left on the root view once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
