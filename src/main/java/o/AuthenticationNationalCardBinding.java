/*
 * Data-binding class for a layout whose root is a scroll view holding a constraint layout, with an
 * included button-with-progress layout bound as a child binding. The constructor maps the inflated
 * view tree into a six-slot array and hands the title row, serial field, hint and included binding
 * to the base class. Dirty state lives in mDirtyFlags: invalidateAll sets it, a change reported by
 * the included binding sets bit 1, and executeBindings clears it and then runs the child's
 * bindings. Pending work is reported if either this binding or the child has any.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class AuthenticationNationalCardBinding extends BaseAuthenticationNationalCardBinding {
    /**
     * Six slots: 0 is the scroll view, 1 the constraint layout, 2 the included layout's binding,
     * and 3 to 5 the views listed by id below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    private long mDirtyFlags;
    private final ScrollView scrollView;

    static {
        // The included layout is placed inside the view at slot 1, and its binding is stored at
        // slot 2.
        INCLUDES.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{R.layout.view_button_with_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to array slots 3, 4 and 5; these slots must match the casts in the private
        // constructor.
        sparseIntArray.put(R.id.authentication_layout_nation_card_title, 3);
        sparseIntArray.put(R.id.authentication_card_serial_ed, 4);
        sparseIntArray.put(R.id.authentication_national_hint, 5);
    }

    public AuthenticationNationalCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills the six-element array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private AuthenticationNationalCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText)bindings[4], (LinearLayout)bindings[3], (TextView)bindings[5], (ViewButtonWithProgressBinding)bindings[2]);
        this.mDirtyFlags = -1L;
        // Registers the included binding so that its changes reach onFieldChange with local id 0.
        setContainedBinding(this.viewButtonWithProgress);
        this.scrollView = (ScrollView) bindings[0];
        ((ScrollView) this.scrollView).setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) this.constraintLayout).setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is a different bit from the 1 that child changes set; any non-zero value
            // makes hasPendingBindings report true.
            this.mDirtyFlags = 2;
        }
        ((ViewButtonWithProgressBinding) this.viewButtonWithProgress).invalidateAll();
        // Schedules a later executeBindings pass rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the child is asked only if they are clear, and
            // outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ViewButtonWithProgressBinding) this.viewButtonWithProgress).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed on to the included binding as well, so both observe the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        ((ViewButtonWithProgressBinding) this.viewButtonWithProgress).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every variable id, known or not, is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding registered in the constructor; any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return handleFieldChange(((ViewButtonWithProgressBinding) object), fieldId);
            default:
                return false;
        }
    }

    private boolean handleFieldChange(ViewButtonWithProgressBinding viewButtonWithProgressBinding, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field change is left unhandled.
        if (fieldId != 0) {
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
            // Flags are cleared before the child runs, so a change that arrives during that pass
            // sets them again and is not lost.
            this.mDirtyFlags = 0;
        }
        // Running the included binding's pending bindings is the only work this pass does.
        executeBindingsOn((ViewDataBinding)this.viewButtonWithProgress);
    }
}
