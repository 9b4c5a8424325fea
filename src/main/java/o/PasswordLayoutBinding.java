/*
 * Data-binding class for a layout holding a password EditText and an image, with no bound
 * variables. ID_MAP tells mapBindings where each view goes in a 3-slot array. Slot 0 holds the
 * root, and slots 1 and 2 hold the password field and the image, which go to PasswordRowBinding.
 * mDirtyFlags tracks pending work: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public final class PasswordLayoutBinding extends PasswordRowBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray ID_MAP;
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so a rebind is pending before invalidateAll narrows it to
     * 1.
     */
    private long mDirtyFlags = -1;

    static {
        INCLUDES = null;
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.password, 1);
        ID_MAP.put(R.id.passwordImage, 2);
    }

    public PasswordLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 must cover the root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, ID_MAP));
    }
    private PasswordLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (ImageView) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the flag in hasPendingBindings and executeBindings.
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
        // Returns true for any variable id and stores nothing.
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
