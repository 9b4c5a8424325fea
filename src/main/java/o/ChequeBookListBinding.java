/*
 * Binds a cheque-book list layout whose ConstraintLayout root holds four child views with ids, and
 * it has no data variables. The public constructor maps the view tree into an array of slots. The
 * private constructor casts those slots for the base class and then calls invalidateAll, which
 * raises the dirty flag and requests a rebind. The flag is read and written under the instance
 * lock, and executeBindings only clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public final class ChequeBookListBinding extends ChequeBookListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * four ids need 1 + 4 = 5 slots, which is the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means bindings are pending, so an instance reports pending work even
     * before invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.depositNumberTextView, 1);
        sViewsWithIds.put(R.id.chequeBook_recyclerView, 2);
        sViewsWithIds.put(R.id.loading_try_layout, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public ChequeBookListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ChequeBookListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: the
        // RecyclerView from slot 2, then the TextView from slot 1, the empty view from slot 4 and
        // the loading view from slot 3.
        super(dataBindingComponent, view, (RecyclerView) bindings[2], (TextView) bindings[1], (EmptyMessageWithImageView) bindings[4], (LoadingTryAgainView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every variable id and stores nothing, because the layout declares no
        // variables to bind.
        return true;
    }
}
