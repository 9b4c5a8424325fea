/*
 * Binds a scroll layout whose ConstraintLayout hosts an included button-with-progress layout, a
 * background view and an input row. Views come from a 5-slot mapBindings array. The included
 * button becomes a child binding, so invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to it. The only observed change is field 0 of the child, which sets
 * a dirty bit.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import mobile.banking.view.InputRowComponent;

public final class ScrollButtonProgressBinding extends ScrollButtonProgressBaseBinding {
    /**
     * Five slots: 0 is the ScrollView, 1 the ConstraintLayout, 2 the included button binding, 3
     * background and 4 sayad_id_layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags = -1;
    private final ScrollView scrollView;
    private final ConstraintLayout rootLayout;

    static {
        // The include lives inside slot 1, and its binding is stored in slot 2.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{R.layout.view_button_with_progress});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.background, 3);
        VIEW_IDS.put(R.id.sayad_id_layout, 4);
    }

    public ScrollButtonProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ScrollButtonProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[3], (ViewButtonWithProgressBinding) bindings[2], (InputRowComponent) bindings[4]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        // Registers the included binding as a child of this one; it must come after super, which
        // receives buttonWithProgress from slot 2.
        setContainedBinding(this.buttonWithProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation and bit 0 records changes reported by the child, so
            // after invalidateAll the value is 2 and a later child change makes it 3.
            this.dirtyFlags = 2;
        }
        this.buttonWithProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding is dirty or when the child still has work of its own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included button binding, is observed; other ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ViewButtonWithProgressBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(ViewButtonWithProgressBinding buttonBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the child's bindings run, so a change the child reports during
        // its run marks this binding dirty again.
        executeBindingsOn(this.buttonWithProgress);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
