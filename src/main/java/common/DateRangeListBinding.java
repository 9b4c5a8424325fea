/*
 * A data binding for the date-range list layout, built on DateRangeBindingBase. mapBindings walks
 * the root view into a nine-slot array. Slot 0 is the root layout, slot 1 the content layout, slot
 * 3 the included back-header binding, and slots 2 and 4 to 8 the views listed in VIEW_IDS. The
 * binding has no variables of its own. Its dirty flag only tracks whether a rebind is due, and
 * each rebind is passed on to the header binding.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import support.ViewHeaderWithBackBinding;

public final class DateRangeListBinding extends DateRangeBindingBase {
    /**
     * Nine slots, matching the count passed to mapBindings, so every index used in VIEW_IDS and
     * setIncludes fits.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts as all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;
    private final ViewHeaderWithBackBinding headerBinding;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;

    static {
        // The header layout is included inside the view in slot 0, and its binding is stored in
        // slot 3.
        INCLUDES.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{3}, new int[]{mob.banking.android.R.layout.view_header_with_back});
        VIEW_IDS.put(mob.banking.android.R.id.ceilingStatusList, 2);
        VIEW_IDS.put(mob.banking.android.R.id.creditCard_list_date_field, 4);
        VIEW_IDS.put(mob.banking.android.R.id.list_date_to_field, 5);
        VIEW_IDS.put(mob.banking.android.R.id.list_date_from_field, 6);
        VIEW_IDS.put(mob.banking.android.R.id.creditCard_list_date_middle, 7);
        VIEW_IDS.put(mob.banking.android.R.id.okButton, 8);
    }

    public DateRangeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private DateRangeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order: slot 6, the from-date field, comes
        // before slot 5, the to-date field.
        super(bindingComponent, root, (View) bindings[2], (TextView) bindings[4], (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (Button) bindings[8]);
        this.headerBinding = (ViewHeaderWithBackBinding) bindings[3];
        // Registers the header as a child binding, so it is tied to this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free for
        // other code.
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        // Links this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind of this binding and the header.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The header is invalidated as well, so a full rebind reaches the included layout.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's own flag is set, or otherwise if the header still has
            // bindings to run.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing of its own is bound, so clearing the flag and running the header's bindings
            // is the whole rebind.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
}
