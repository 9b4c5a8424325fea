/*
 * Binds the broker permission screen: it resolves the layout's views into one array, hands them to
 * the base binding, and forwards lifecycle, invalidation and execution to the single included
 * button-with-progress binding. No expression of its own is evaluated, so mDirtyFlags only records
 * whether a rebind is pending. Bit 1 is set when the included binding reports a change on field 0,
 * and bit 2 is set by invalidateAll. Each flag update happens under a lock on this object, and
 * executeBindings clears the flags before running the child's pending bindings.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import mobile.banking.view.AmountLayout;
import mobile.banking.view.RelativeLayoutWithLogo;

public final class BrokerPermissionBindingImpl extends BaseBindingApi26 {

    /**
     * Slot 1 (the button layout) hosts the included view_button_with_progress layout, whose
     * binding lands in slot 2 of the 14-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayoutWithLogo rootLayout;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.broker_title, 3);
        VIEW_IDS.put(R.id.select_broker_button, 4);
        VIEW_IDS.put(R.id.deposit_title, 5);
        VIEW_IDS.put(R.id.select_deposit_button, 6);
        VIEW_IDS.put(R.id.permission_type_title, 7);
        VIEW_IDS.put(R.id.select_permission_type_button, 8);
        VIEW_IDS.put(R.id.max_amount_layout, 9);
        VIEW_IDS.put(R.id.max_amount_edit_text, 10);
        VIEW_IDS.put(R.id.rule_layout, 11);
        VIEW_IDS.put(R.id.title_terms, 12);
        VIEW_IDS.put(R.id.checkbox_accept_terms, 13);
    }

    public BrokerPermissionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and fills 14 slots: 0 is the root, slot 1 is not in
        // VIEW_IDS, slot 2 is filled from INCLUDES, and ids fill slots 3 to 13.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, INCLUDES, VIEW_IDS));
    }

    private BrokerPermissionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[3], (CheckBox) bindings[13], (TextView) bindings[5], (AmountLayout) bindings[10], (LinearLayout) bindings[9], (TextView) bindings[7], (LinearLayout) bindings[1], (RelativeLayout) bindings[11], (Button) bindings[4], (Button) bindings[6], (Button) bindings[8], (ButtonWithProgressBinding) bindings[2], (TextView) bindings[12]);
        this.rootLayout = (RelativeLayoutWithLogo) bindings[0];
        // The data binding tags on these views are only needed during mapping, so they are cleared
        // once it is done.
        this.rootLayout.setTag(null);
        this.buttonLayout.setTag(null);
        setContainedBinding(this.buttonWithProgress);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: after this, a child change gives 2 | 1 = 3; either bit keeps
            // hasPendingBindings true until executeBindings resets the flags to 0.
            this.mDirtyFlags = 2;
        }
        this.buttonWithProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        // Only local field 0, the included button binding, is observed; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        ButtonWithProgressBinding binding = (ButtonWithProgressBinding) object;
        return onChangeButtonWithProgress(fieldId);
    }

    private boolean onChangeButtonWithProgress(int fieldId) {
        // Only field 0 of the child counts; a true return lets the data binding runtime schedule a
        // rebind.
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
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.buttonWithProgress);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }
}
