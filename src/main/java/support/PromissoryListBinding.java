/*
 * Data binding class for the promissory list layout. It hands the layout's views to the base class
 * and has no variables or expressions to bind. The static table gives each of three view ids its
 * slot in the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The
 * constructor marks the binding dirty and requests a rebind. executeBindings only clears the dirty
 * flags.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public final class PromissoryListBinding extends PromissoryListBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.loading_try_layout, 1);
        VIEWS_WITH_IDS.put(R.id.empty_view, 2);
        VIEWS_WITH_IDS.put(R.id.promissoryListRv, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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

    public PromissoryListBinding(DataBindingComponent component, View root) {
        // 4 is the size of the view array: the root plus the three ids in VIEWS_WITH_IDS.
        this(component, root, mapBindings(component, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private PromissoryListBinding(DataBindingComponent input0, View root, Object[] input1) {
        // The casts depend on the slot numbers in VIEWS_WITH_IDS: slot 1 is the loading view, slot
        // 2 the empty view and slot 3 the RecyclerView.
        super(input0, root, (EmptyMessageWithImageView) input1[2], (LoadingTryAgainView) input1[1], (RecyclerView) input1[3]);
        // -1 sets every bit; the invalidateAll call below narrows the value to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) input1[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding after the layout's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; any non-zero value counts as
            // pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }
}
