/*
 * Binds the bills screen layout, whose ConstraintLayout root holds a recent-items frame, a title
 * and four menu cards, and it has no data variables. The public constructor collects the views
 * into a seven-slot array, and the private constructor passes them to the base class and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings share one dirty flag under
 * the instance lock. A rebind only resets that flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.ViewMenuCard;

public final class FragmentBillsBinding extends FragmentBillsBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six child ids take slots 1 to 6, and slot 0 holds the root, which gives the count of 7 used
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.fragment_recently, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.view_mainBill, 3);
        sViewsWithIds.put(R.id.view_electricityBill, 4);
        sViewsWithIds.put(R.id.view_mobileBill, 5);
        sViewsWithIds.put(R.id.view_specialBill, 6);
    }

    public FragmentBillsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentBillsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The cards are not passed in slot order: the base class receives the electricity card
        // from slot 4 before the main card from slot 3, and then the mobile and special cards.
        super(dataBindingComponent, view, (FrameLayout) bindings[1], (TextView) bindings[2], (ViewMenuCard) bindings[4], (ViewMenuCard) bindings[3], (ViewMenuCard) bindings[5], (ViewMenuCard) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag links this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No views are updated, because nothing is bound. The call only clears the flag, so
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns false because no observable fields are tracked, so no change can trigger a rebind.
     */
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
