package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

/**
 * Binding for the close deposit detail layout, showing request fields as text rows. It has no
 * variables, includes or observables.
 */
public final class FragmentDepositCloseRequestDetailBinding extends o.FragmentDepositCloseRequestDetailBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final RelativeLayoutWithLogo rootLayout;

    static {
        VIEW_IDS.put(R.id.requestLayout, 1);
        VIEW_IDS.put(R.id.depositNumberField, 2);
        VIEW_IDS.put(R.id.destinationDepositNumberField, 3);
        VIEW_IDS.put(R.id.stateField, 4);
        VIEW_IDS.put(R.id.branchNameField, 5);
        VIEW_IDS.put(R.id.systemField, 6);
        VIEW_IDS.put(R.id.typeCloseDepositField, 7);
        VIEW_IDS.put(R.id.dateStateField, 8);
        VIEW_IDS.put(R.id.dateRequestField, 9);
        VIEW_IDS.put(R.id.commentField, 10);
    }

    public FragmentDepositCloseRequestDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are 11 slots: the root is at 0, requestLayout at 1, and the row fields at 2 to 10.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }

    private FragmentDepositCloseRequestDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts are ordered by the base constructor's parameters. For example, branchNameField at
        // index 5 is passed first.
        super(dataBindingComponent, view, (TextRowComponent) bindings[5], (ResponsiveTextRowComponent) bindings[10], (TextRowComponent) bindings[9], (TextRowComponent) bindings[8], (TextRowComponent) bindings[2], (TextRowComponent) bindings[3], (LinearLayout) bindings[1], (TextRowComponent) bindings[4], (TextRowComponent) bindings[6], (TextRowComponent) bindings[7]);
        this.rootLayout = (RelativeLayoutWithLogo) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending. executeBindings only resets it.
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and its value is discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are always rejected.
        return false;
    }
}
