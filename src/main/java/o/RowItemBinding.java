/*
 * Binds a row layout that has no binding variables. It maps the layout's seven id'd views into the
 * base class and the root into a local field. Its dirty flag is only ever set whole by
 * invalidateAll and cleared by executeBindings, since there is no expression to evaluate.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RowItemBinding extends RowItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are slots 1 to 7 of the bindings array; slot 0 is the root RelativeLayout, read in
        // the constructor.
        sViewsWithIds.put(mob.banking.android.R.id.line, 1);
        sViewsWithIds.put(mob.banking.android.R.id.layoutValue, 2);
        sViewsWithIds.put(mob.banking.android.R.id.imageViewRow, 3);
        sViewsWithIds.put(mob.banking.android.R.id.copyImage, 4);
        sViewsWithIds.put(mob.banking.android.R.id.textViewValue, 5);
        sViewsWithIds.put(mob.banking.android.R.id.textViewStatus, 6);
        sViewsWithIds.put(mob.banking.android.R.id.textViewTitle, 7);
    }
    // views
    private final RelativeLayout mboundView0;

    public RowItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in a different order from their slots (4, 3, 2, 1,
        // 6, 7, 5). Reordering these arguments would give each base field the wrong view or fail a
        // cast.
        super(bindingComponent, root,
            (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (mobile.banking.view.StatusTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single invalidate bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock is the whole pass; afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
