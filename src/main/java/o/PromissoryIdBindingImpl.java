/*
 * Binds the promissory note id layout. mapBindings fills 9 slots: the root scroll view at 0, a
 * constraint layout at 1, the included progress-button binding at 2 and six id-tagged views at 3
 * to 8. The layout has no variables, so the binding keeps only a dirty bitmask. invalidateAll sets
 * bit 2, a change in the included binding (local field 0, field id 0) sets bit 1, and
 * executeBindings clears both and runs the included binding.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.LevelNavigationLayout;

public final class PromissoryIdBindingImpl extends PromissoryIdBinding {
    /**
     * Nine slots; the static block places the button layout included from the view at index 1 into
     * slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray viewIds;
    /**
     * All bits are set, so the binding is pending before the first bind.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout mboundView1;
    private final ScrollView mboundView0;

    public PromissoryIdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private PromissoryIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the viewIds table; for example, promissoryIDValue at 6 and
        // issuerNationalIDValue at 8 are the EditTexts.
        super(bindingComponent, root, (View) bindings[3], (ViewButtonWithProgressBinding) bindings[2], (TextView) bindings[7], (EditText) bindings[8], (TextView) bindings[5], (EditText) bindings[6], (LevelNavigationLayout) bindings[4]);
        // Makes the included button binding a child of this one right after the parent constructor
        // receives it.
        setContainedBinding(this.viewButtonBinding);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Both container views are matched by layout tags, which are cleared once mapped.
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    static {
        includes.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(mob.banking.android.R.id.background, 3);
        viewIds.put(mob.banking.android.R.id.promissoryWizard, 4);
        viewIds.put(mob.banking.android.R.id.promissoryIDTitle, 5);
        viewIds.put(mob.banking.android.R.id.promissoryIDValue, 6);
        viewIds.put(mob.banking.android.R.id.issuerNationalIDTitle, 7);
        viewIds.put(mob.banking.android.R.id.issuerNationalIDValue, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full rebind bit; the child is invalidated separately because these flags do
            // not cover it.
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
        // Falls through to the included binding when this one has nothing pending.
        return this.viewButtonBinding.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included binding's observers follow this lifecycle.
        this.viewButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewButtonChange((ViewButtonWithProgressBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewButtonChange(ViewButtonWithProgressBinding binding, int fieldId) {
        // Only field id 0 counts as a change; other ids return false without touching the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks that the included binding changed and keeps any bit already set.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change raised during its bind is kept for the
            // next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.viewButtonBinding);
    }
}
