/*
 * Data binding for the agent list screen that only locates its views and binds no variables. The
 * constructor maps the inflated tree into a seven-slot array, hands six views to the base class
 * and keeps the root layout. A single dirty flag tracks whether a rebind is pending: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.CustomSearchView;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.RelativeLayoutWithLogo;

public final class AgentListBindingImpl extends AgentListBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1, with all bits set, so a new binding counts as having pending bindings.
     */
    private long dirtyFlags = -1;
    private final RelativeLayoutWithLogo rootLayout;

    static {
        // Each view id maps to its slot in the bindings array; slot 0 is left for the root, so
        // seven slots hold the root plus these six.
        sViewsWithIds.put(mob.banking.android.R.id.search_layout, 1);
        sViewsWithIds.put(mob.banking.android.R.id.agent_list_recycler_view, 2);
        sViewsWithIds.put(mob.banking.android.R.id.loadingTryLayout, 3);
        sViewsWithIds.put(mob.banking.android.R.id.empty_layout, 4);
        sViewsWithIds.put(mob.banking.android.R.id.emptyView, 5);
        sViewsWithIds.put(mob.banking.android.R.id.button_add_agent, 6);
    }

    public AgentListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private AgentListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[2], (Button) bindings[6], (LinearLayout) bindings[4],
                (EmptyMessageWithImageView) bindings[5], (LoadingTryAgainView) bindings[3], (CustomSearchView) bindings[1]);
        this.rootLayout = (RelativeLayoutWithLogo) bindings[0];
        // The root is read from slot 0 and its tag is cleared once mapping is done; setRootTag
        // then ties this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Every variable id is reported as handled and the value is ignored, since no variables
        // are bound.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all executeBindings does, which makes hasPendingBindings return
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
