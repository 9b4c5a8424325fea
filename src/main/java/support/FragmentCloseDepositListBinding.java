package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

/**
 * Binding for the close deposit list layout, with no variables or includes. Rebinding only clears
 * the pending flag.
 */
public final class FragmentCloseDepositListBinding extends o.CloseDepositListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.layoutFilter, 1);
        VIEW_IDS.put(R.id.buttonFilter, 2);
        VIEW_IDS.put(R.id.textViewRemoveFilter, 3);
        VIEW_IDS.put(R.id.close_deposit_list_rv, 4);
        VIEW_IDS.put(R.id.loading_try_layout, 5);
        VIEW_IDS.put(R.id.empty_view, 6);
    }

    public FragmentCloseDepositListBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are 7 slots: the root is at 0 and the six mapped ids are at 1 to 6.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private FragmentCloseDepositListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type at that index in the layout. A mismatch throws
        // ClassCastException at inflation.
        super(dataBindingComponent, view, (Button) bindings[2], (RecyclerView) bindings[4], (EmptyMessageWithImageView) bindings[6], (androidx.cardview.widget.CardView) bindings[1], (LoadingTryAgainView) bindings[5], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is used, since any nonzero value means a rebind is pending.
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever accepted.
        return false;
    }
}
