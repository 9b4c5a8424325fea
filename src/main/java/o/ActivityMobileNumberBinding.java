/*
 * Data-binding class for a mobile-number screen whose root holds a ScrollView, a ConstraintLayout,
 * an included button-with-progress layout, a TextView and an edit text; the public constructor
 * maps these five nodes and passes three of them to the superclass. A single long of dirty flags
 * tracks pending work: invalidateAll sets it, a change on the included binding sets another bit,
 * and executeBindings clears it. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the included binding, so the two update together. No variables are bound.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.MonitoringEditText;

public final class ActivityMobileNumberBinding extends MobileNumberBinding {
    // Included layouts
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS;
    private final ConstraintLayout constraintLayout;
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    private final ScrollView scrollView;

    static {
        // The included layout goes inside node 1 (the ConstraintLayout) and its binding is stored
        // at index 2; VIEWS puts the two id-tagged views at indexes 3 and 4, which the private
        // constructor reads back from the bindings array.
        INCLUDES.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        VIEWS = new SparseIntArray();
        VIEWS.put(mob.banking.android.R.id.enterMobileNumberTextView, 3);
        VIEWS.put(mob.banking.android.R.id.mobileNumberEditText, 4);
    }

    public ActivityMobileNumberBinding(
            final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS));
    }

    private ActivityMobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,

                (TextView) bindings[3]
                , (ViewButtonWithProgressBinding) bindings[2]
                , (MonitoringEditText) bindings[4]
        );
        // Links the included binding to this one as its parent so it is rebound together with it.
        this.setContainedBinding(this.includedBinding);
        this.scrollView = (ScrollView) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.scrollView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, separate from bit 0x1, which onEditTextChanged sets;
            // any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is ignored and reports no change.
        switch (mLocalFieldId) {
            case 0:
                return onEditTextChanged((ViewButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onEditTextChanged(ViewButtonWithProgressBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks this binding dirty; returning true reports that the
                    // change was taken.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared first; this binding has nothing of its own to set, so the only
            // remaining work is running the included binding.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no bindable variables, yet true is returned for any id.
        return true;
    }
}
