/*
 * Data binding class for a date filter row with no variables or expressions. It maps a root
 * LinearLayout and four views by id and passes the four views to the parent binding. The dirty
 * flag only records whether a rebind is pending, and executeBindings clears it without touching
 * any view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DateFilterBinding extends DateFilterLayoutBinding {
    /**
     * The layout includes no other layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each value is the view's index in the array that mapBindings returns. Index 0 is the
        // root, which has no entry here.
        sparseIntArray.put(mob.banking.android.R.id.date_title, 1);
        sparseIntArray.put(mob.banking.android.R.id.date_layout, 2);
        sparseIntArray.put(mob.banking.android.R.id.date_chosen_tv, 3);
        sparseIntArray.put(mob.banking.android.R.id.clear_date, 4);
    }

    public DateFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the array size: the root plus the four views with ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private DateFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each array slot is cast to a fixed view type. For example, clear_date at index 4 must be
        // an ImageView, or this throws ClassCastException.
        super(dataBindingComponent, view, (ImageView) objArr[4], (EditText) objArr[3], (FrameLayout) objArr[2], (TextView) objArr[1]);
        // -1 sets every bit. invalidateAll() then narrows the flags to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flags use the same lock as hasPendingBindings() and executeBindings().
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports success for any variable id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
