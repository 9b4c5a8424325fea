/*
 * Binds a layout whose root is a card view holding one text view found by id. The public
 * constructor has mapBindings collect the hierarchy into a two-slot array, with the root card in
 * slot 0 and the id'd text view in slot 1, and passes both to the base class. No variables are
 * bound, so a rebind only clears the dirty flag: invalidateAll sets it and hasPendingBindings
 * reports it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public final class BrokerNameBinding extends BrokerNameBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 goes to this id and the root takes slot 0, which gives the count of 2 passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.broker_name, 1);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll has run.
     */
    private long mDirtyFlags = -1L;
    public BrokerNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BrokerNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
        );
        // Clears the root's binding tag before setRootTag records this binding on the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
