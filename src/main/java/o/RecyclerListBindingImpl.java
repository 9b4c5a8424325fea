/*
 * Binds a list screen with a custom header (banner, title, refresh, exit and back images), a
 * recycler view, a load-more progress bar and an empty view. Every view is found by id into an
 * eleven-slot array and handed to the base class. With no variables, observed fields or included
 * layouts, a binding pass only clears the flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.view.LayoutEmptyView;

public final class RecyclerListBindingImpl extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        // There are no included layouts, so mapBindings resolves every view other than the root
        // through the id map below.
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relative_header, 1);
        viewIds.put(R.id.image_banner_id, 2);
        viewIds.put(R.id.activity_title_textview, 3);
        viewIds.put(R.id.image_refresh_deposit, 4);
        viewIds.put(R.id.exitImageView, 5);
        viewIds.put(R.id.backImageView, 6);
        viewIds.put(R.id.layoutRecycler, 7);
        viewIds.put(R.id.mainRecyclerView, 8);
        viewIds.put(R.id.progressLoanMore, 9);
        viewIds.put(R.id.emptyRecyclerView, 10);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public RecyclerListBindingImpl(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 11, includedLayouts,
                        viewIds));
    }

    private RecyclerListBindingImpl(DataBindingComponent component, View root,
                             Object[] bindings) {
        // Slots reach the base class out of numeric order, for example slot 3 (title) first and
        // slot 1 (header layout) last. Match each cast to its parameter position, not its slot
        // number.
        super(component, root,
                ((TextView) bindings[3]), ((ImageView) bindings[6]),
                ((LayoutEmptyView) bindings[10]), ((ImageView) bindings[5]),
                ((ImageView) bindings[2]), ((ImageView) bindings[4]),
                ((RelativeLayout) bindings[7]), ((RecyclerView) bindings[8]),
                ((ProgressBar) bindings[9]), ((RelativeLayout) bindings[1]));
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks the pending first pass; executeBindings resets it to 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts every id without storing anything.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }
}
