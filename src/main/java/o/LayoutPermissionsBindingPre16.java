/*
 * Binding for a broker-permissions screen that only looks up views and binds no data. It finds the
 * recycler, the loading/try-again view, the empty view and the register button by id, in slots
 * 1–4, with the root in slot 0. setVariable accepts any id without storing anything, and
 * onFieldChange never reports a change. So the only dirty state is the flag set by invalidateAll,
 * and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.RelativeLayoutWithLogo;

public final class LayoutPermissionsBindingPre16 extends BaseBrokerPermissionsBinding {
    private long mDirtyFlags = -1;
    /**
     * The root view in slot 0. Its tag is cleared after lookup so it is not treated as a binding
     * tag again.
     */
    private final RelativeLayoutWithLogo mboundView0;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.brokerPermissionsRecycler, 1);
        sparseIntArray.put(R.id.loadingTryLayout, 2);
        sparseIntArray.put(R.id.empty_view, 3);
        sparseIntArray.put(R.id.button_permission_register, 4);
        sViewsWithIds = sparseIntArray;
    }

    public LayoutPermissionsBindingPre16(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private LayoutPermissionsBindingPre16(DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow the base constructor's order: recycler, button, empty view, then the
        // loading/try-again view.
        super(component, view, (RecyclerView) bindings[1], (Button) bindings[4], (EmptyMessageWithImageView) bindings[3], (LoadingTryAgainView) bindings[2]);
        this.mboundView0 = (RelativeLayoutWithLogo) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a single flag so that hasPendingBindings reports true until executeBindings
            // runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored, so callers cannot use the
        // result to tell whether a variable exists.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views depend on data, so binding consists only of clearing the dirty flag.
            this.mDirtyFlags = 0;
        }
    }
}
