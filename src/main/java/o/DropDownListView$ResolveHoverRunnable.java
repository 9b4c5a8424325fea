/*
 * Concrete binding for a list screen with a debtor notice layout, a warning icon and date row, a
 * loading-and-retry view, an empty-state view and a recycler view. The public constructor maps the
 * inflated tree into seven slots with the static id table, then passes the typed slots to the
 * superclass. The dirty-flag word is the only state: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without binding any expressions.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.TextRowComponent;

public final class DropDownListView$ResolveHoverRunnable extends drawableHotspotChanged {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    private long mDirtyFlags;

    public DropDownListView$ResolveHoverRunnable(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots cover the root at 0 and indexes 1 to 6 from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DropDownListView$ResolveHoverRunnable(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass order differs from slot order: icon (2), date row (3), empty view (5),
        // debtor layout (1), loading view (4), then list (6).
        super(component, root, (ImageView) bindings[2], (TextRowComponent) bindings[3], (EmptyMessageWithImageView) bindings[5], (RelativeLayout) bindings[1], (LoadingTryAgainView) bindings[4], (RecyclerView) bindings[6]);
        // -1 marks everything dirty during construction; invalidateAll at the end resets it to 1.
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the 1 left by invalidateAll, reports pending work until
            // executeBindings clears it.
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
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_debtor_layout, 1);
        sViewsWithIds.put(R.id.danger_icon, 2);
        sViewsWithIds.put(R.id.debtor_date, 3);
        sViewsWithIds.put(R.id.loading_try_layout, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.samatListRv, 6);
    }


}
