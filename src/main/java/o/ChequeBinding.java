/*
 * Data binding for a layout whose scroll-view root holds a constraint layout with two included
 * layouts (cheque accept and button with progress), plus radio buttons, titles, separators and a
 * description field. The static tables map layout ids to slots in the array that mapBindings
 * fills, and the private constructor passes those slots to BindingBase. dirtyFlags tracks pending
 * work: bit 1 for the accept binding, bit 2 for the button binding, and 4 for a full invalidation.
 * executeBindings clears the flags and runs both included bindings.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ChequeBinding extends BindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS;
    private final ConstraintLayout contentLayout;
    private final NestedScrollView scrollView;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1;

    static {
        // Twelve slots, the same count passed to mapBindings; the private constructor reads slots
        // 0 to 11.
        INCLUDES =
                new ViewDataBinding.IncludedLayouts(12);
        // Both includes go inside the view in slot 1, the constraint layout, and their bindings
        // land in slots 2 and 3.
        INCLUDES.setIncludes(
                1,
                new String[] {"view_cheque_accept", "view_button_with_progress"},
                new int[] {2, 3},
                new int[] {
                        mob.banking.android.R.layout.view_cheque_accept,
                        mob.banking.android.R.layout.view_button_with_progress});
        // Views located by id rather than by tag; each id maps to the slot that the private
        // constructor casts and passes on.
        VIEWS = new SparseIntArray();
        VIEWS.put(mob.banking.android.R.id.informationSeparator, 4);
        VIEWS.put(mob.banking.android.R.id.chequeStatusTitle, 5);
        VIEWS.put(mob.banking.android.R.id.radioGroupAccept, 6);
        VIEWS.put(mob.banking.android.R.id.radioButtonReject, 7);
        VIEWS.put(mob.banking.android.R.id.radioButtonAccept, 8);
        VIEWS.put(mob.banking.android.R.id.chequeStatusSeparator, 9);
        VIEWS.put(mob.banking.android.R.id.descriptionTitle, 10);
        VIEWS.put(mob.banking.android.R.id.editTextDescription, 11);
    }

    public ChequeBinding(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS));
    }

    private ChequeBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BindingBase's parameter order, not slot order, so each index must match
        // the cast type or a ClassCastException is thrown.
        super(
                bindingComponent,
                root,
                (View) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (EditText) bindings[11],
                (ViewChequeAcceptBinding) bindings[2],
                (View) bindings[4],
                (RadioButton) bindings[8],
                (RadioButton) bindings[7],
                (RadioGroup) bindings[6],
                (ViewButtonWithProgressBinding) bindings[3]);
        // Makes this binding the parent of the included accept binding; the button binding is
        // registered the same way below.
        this.setContainedBinding(this.chequeAcceptBinding);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the layout tags left on these two views once mapping is done.
        this.scrollView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.buttonBinding);
        // Stores this binding on the root view's tag so it can be found again from the view.
        this.setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Value 4 marks a full rebind; every write to dirtyFlags happens under this same lock.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Both included layouts are invalidated too, so a full rebind also refreshes them.
        this.chequeAcceptBinding.invalidateAll();
        this.buttonBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in either included binding counts; the lock covers only
        // the read of dirtyFlags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.chequeAcceptBinding.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.chequeAcceptBinding.setLifecycleOwner(lifecycleOwner);
        this.buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local id 0 is the accept binding and 1 the button binding; any other id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return updateFlagOne((ViewChequeAcceptBinding) object, fieldId);
            case 1 :
                return updateFlagTwo((ViewButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean updateFlagOne(ViewChequeAcceptBinding object, int fieldId) {
        // Only field id 0, a change of the whole object, sets bit 1; other field ids report no
        // change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean updateFlagTwo(ViewButtonWithProgressBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 records a change in the button binding.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing first means any change made while the children run sets fresh bits for the
            // next pass.
            this.dirtyFlags = 0;
        }
        // Only the included bindings are executed; this class applies no values of its own.
        executeBindingsOn(this.chequeAcceptBinding);
        executeBindingsOn(this.buttonBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so setting a variable never changes
        // what is bound.
        return true;
    }
}
