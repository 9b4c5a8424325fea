/*
 * Concrete binding for a scrollable details screen of twenty-four ResponsiveTextRowComponent rows
 * inside a content layout. The public constructor maps the inflated view tree into a 26-slot array
 * using the id-to-index table built in the static block. The private constructor then hands the
 * typed slots to the superclass. The only binding state is the dirty-flag word: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * binding any expressions.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.ResponsiveTextRowComponent;

public final class DropDownListView$Api33Impl extends canPositionSelectorForHoveredItem {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 holds the root scroll view,
     * which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    private final NestedScrollView scrollView;
    private long mDirtyFlags;

    public DropDownListView$Api33Impl(DataBindingComponent dataBindingComponent, View view) {
        // 26 is one more than the highest index in sViewsWithIds (25), so every mapped view has a
        // slot.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private DropDownListView$Api33Impl(DataBindingComponent component, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. The first argument is slot
        // 10 (benefit_amount) and the layout from slot 1 is sixth, so adding or moving a row means
        // changing both the static table and this list.
        super(component, root, (ResponsiveTextRowComponent) bindings[10], (ResponsiveTextRowComponent) bindings[4], (ResponsiveTextRowComponent) bindings[3], (ResponsiveTextRowComponent) bindings[22], (ResponsiveTextRowComponent) bindings[18], (LinearLayout) bindings[1], (ResponsiveTextRowComponent) bindings[2], (ResponsiveTextRowComponent) bindings[15], (ResponsiveTextRowComponent) bindings[12], (ResponsiveTextRowComponent) bindings[25], (ResponsiveTextRowComponent) bindings[6], (ResponsiveTextRowComponent) bindings[17], (ResponsiveTextRowComponent) bindings[13], (ResponsiveTextRowComponent) bindings[7], (ResponsiveTextRowComponent) bindings[9], (ResponsiveTextRowComponent) bindings[11], (ResponsiveTextRowComponent) bindings[16], (ResponsiveTextRowComponent) bindings[24], (ResponsiveTextRowComponent) bindings[23], (ResponsiveTextRowComponent) bindings[5], (ResponsiveTextRowComponent) bindings[14], (ResponsiveTextRowComponent) bindings[19], (ResponsiveTextRowComponent) bindings[20], (ResponsiveTextRowComponent) bindings[21], (ResponsiveTextRowComponent) bindings[8]);
        // -1 marks every bit dirty while construction is under way; invalidateAll below narrows it
        // to 1.
        this.mDirtyFlags = -1L;
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all that is needed here, because no binding expressions are
            // declared.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.branch_name, 3);
        sViewsWithIds.put(R.id.branch_code, 4);
        sViewsWithIds.put(R.id.request_type, 5);
        sViewsWithIds.put(R.id.fullname, 6);
        sViewsWithIds.put(R.id.national_id, 7);
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.original_amount, 9);
        sViewsWithIds.put(R.id.benefit_amount, 10);
        sViewsWithIds.put(R.id.overdue_amount, 11);
        sViewsWithIds.put(R.id.doubtful_amount, 12);
        sViewsWithIds.put(R.id.lose_amount, 13);
        sViewsWithIds.put(R.id.requirement_amount, 14);
        sViewsWithIds.put(R.id.debt_amount, 15);
        sViewsWithIds.put(R.id.past_due_amount, 16);
        sViewsWithIds.put(R.id.late_fee_amount, 17);
        sViewsWithIds.put(R.id.commitment_amount, 18);
        sViewsWithIds.put(R.id.resource, 19);
        sViewsWithIds.put(R.id.respite, 20);
        sViewsWithIds.put(R.id.respite_date, 21);
        sViewsWithIds.put(R.id.category, 22);
        sViewsWithIds.put(R.id.purpose, 23);
        sViewsWithIds.put(R.id.place_consumption, 24);
        sViewsWithIds.put(R.id.fail_register, 25);
    }


}
