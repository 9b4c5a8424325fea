/*
 * Concrete binding for a form layout holding a due-date component, count and description edit
 * texts, an amount view and their titles. Its public constructor collects nine slots from the view
 * tree through mapBindings and the static table. It passes slots 1 to 8 to the superclass in the
 * order the superclass constructor expects and keeps slot 0, the root LinearLayout. It binds no
 * variables: executeBindings only clears the dirty flag, setVariable accepts any id and
 * onFieldChange never asks for a rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.DueDateComponent;

public final class MenuPopupWindow extends ListPopupWindow$PopupScrollListener {
    public MenuPopupWindow(DataBindingComponent bindingComponent, View view) {
        // Nine slots: slot 0 is the root and slots 1 to 8 come from sparseIntArray.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, sparseIntArray));
    }

    private MenuPopupWindow(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The casts follow the table; for example due_layout is slot 1, so objs[1] becomes the
        // DueDateComponent, and view_amount is slot 5, the AmountLayout.
        super(bindingComponent, view, (TextView) objs[4], (TextView) objs[2], (TextView) objs[8], (TextView) objs[6], (DueDateComponent) objs[1], (EditText) objs[3], (EditText) objs[7], (AmountLayout) objs[5]);
        // Marks all bits dirty before invalidateAll narrows the flag to 1 and schedules a rebind.
        this.mDirtyFlags = -1;
        this.hourlyChartData = (LinearLayout) objs[0];
        // Clears the tag mapBindings used to identify the root.
        this.hourlyChartData.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Posts a later call to executeBindings rather than binding synchronously.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while the flag is nonzero, meaning from invalidateAll until executeBindings
            // runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the pass only resets the dirty state under the same
            // lock the other methods use.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Claims every variable without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field change, so observable sources never cause a rebind here.
        return false;
    }

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id-to-slot table filled once in the static block; a view whose id is not listed stays
     * uncaptured.
     */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private final LinearLayout hourlyChartData;
    private long mDirtyFlags;

    static {
        sparseIntArray.put(mob.banking.android.R.id.due_layout, 1);
        sparseIntArray.put(mob.banking.android.R.id.countTitle, 2);
        sparseIntArray.put(mob.banking.android.R.id.editTextCount, 3);
        sparseIntArray.put(mob.banking.android.R.id.amount_title, 4);
        sparseIntArray.put(mob.banking.android.R.id.view_amount, 5);
        sparseIntArray.put(mob.banking.android.R.id.descriptionTitle, 6);
        sparseIntArray.put(mob.banking.android.R.id.editTextDescription, 7);
        sparseIntArray.put(mob.banking.android.R.id.descriptionTextView, 8);
    }
}
