/*
 * Data binding for the digital cheque identity screen. Static tables tell mapBindings where each
 * view goes in a 17-slot array, and the constructor casts those slots into the base class fields.
 * The class binds no expressions of its own. dirtyFlags and the nested button-with-progress
 * binding decide whether a rebind is pending, and executeBindings only clears the flags and runs
 * the nested binding. Changes in the nested binding come back through onFieldChange and set bit 1
 * of dirtyFlags.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.InputRowComponent;
import mobile.banking.view.LevelNavigationLayout;

public final class DigitalChequeIdentityBinding extends DigitalChequeIdentityBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final NestedScrollView scrollView;

    static {
        // Slot 0 is the root scroll view, slot 1 the content layout that holds the include, slot 2
        // the included binding, and slots 3 to 16 the views mapped by id below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        // The include inside slot 1 uses layout view_button_with_progress, and its binding is
        // stored in slot 2.
        includedLayouts.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(mob.banking.android.R.id.layoutTopInfo, 3);
        sViewsWithIds.put(mob.banking.android.R.id.digitalChequeIssueWizard, 4);
        sViewsWithIds.put(mob.banking.android.R.id.identificationCode_Type_title, 5);
        sViewsWithIds.put(mob.banking.android.R.id.buttonIdTypeName, 6);
        sViewsWithIds.put(mob.banking.android.R.id.layoutIdCode, 7);
        sViewsWithIds.put(mob.banking.android.R.id.textIdCodeTitle, 8);
        sViewsWithIds.put(mob.banking.android.R.id.editTextIdCode, 9);
        sViewsWithIds.put(mob.banking.android.R.id.inquiryButton, 10);
        sViewsWithIds.put(mob.banking.android.R.id.inquiryProgress, 11);
        sViewsWithIds.put(mob.banking.android.R.id.layoutName, 12);
        sViewsWithIds.put(mob.banking.android.R.id.layoutShahabId, 13);
        sViewsWithIds.put(mob.banking.android.R.id.layoutAdd, 14);
        sViewsWithIds.put(mob.banking.android.R.id.textViewListTitle, 15);
        sViewsWithIds.put(mob.banking.android.R.id.recyclerViewItems, 16);
    }

    public DigitalChequeIdentityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills the 17-slot array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DigitalChequeIdentityBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Each cast must match the slot numbers in the static tables. A mismatch fails here with
        // ClassCastException.
        super(bindingComponent, root, (ViewButtonWithProgressBinding) objArr[2], (Button) objArr[6], (LevelNavigationLayout) objArr[4], (CustomAutoCompleteTextView) objArr[9], (TextView) objArr[5], (Button) objArr[10], (ProgressBar) objArr[11], (LinearLayout) objArr[14], (LinearLayout) objArr[1], (LinearLayout) objArr[7], (InputRowComponent) objArr[12], (InputRowComponent) objArr[13], (LinearLayout) objArr[3], (RecyclerView) objArr[16], (TextView) objArr[8], (TextView) objArr[15]);
        // All bits are set until invalidateAll replaces them below.
        this.dirtyFlags = -1;
        // Registers the included binding as a child, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.buttonWithProgress);
        this.contentLayout.setTag((Object) null);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full rebind. Bit 1 is set separately, by onInputChanged, when
            // the included binding reports a change.
            this.dirtyFlags = 2;
        }
        this.buttonWithProgress.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending if the included binding has work, even when this binding's
        // flags are clear.
        if (this.buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner, so both observe together.
        this.buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included button binding, is observed here. Any other id returns
        // false and schedules nothing.
        if (localFieldId != 0) {
            return false;
        }
        ViewButtonWithProgressBinding includedBinding = (ViewButtonWithProgressBinding) object;
        return onInputChanged(fieldId);
    }

    private boolean onInputChanged(int fieldId) {
        // Only field id 0 marks this binding dirty; other field ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so after the flags are cleared only the included binding's
            // pending work runs.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.buttonWithProgress);
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and no value is stored.
        return true;
    }
}
