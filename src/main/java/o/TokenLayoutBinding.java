/*
 * Data-binding class for a linear layout with a token edit text, a copy view and a verify button.
 * It declares no variables, so its binding state is a single dirty flag. The constructor maps four
 * views from the root and hands three to the base class. It then calls invalidateAll to request
 * the first rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public final class TokenLayoutBinding extends TokenLayoutBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final LinearLayout mRoot;
    private static final SparseIntArray sViewIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    public TokenLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is taken as the root layout, and indices 1 to 3 come from the id
        // table below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    static {
        sViewIds.put(R.id.tokenEditText, 1);
        sViewIds.put(R.id.tokenCopy, 2);
        sViewIds.put(R.id.tokenVerifyButton, 3);
    }

    private TokenLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (EditText) bindings[1], (Button) bindings[3]);
        this.mRoot = (LinearLayout) bindings[0];
        mRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks the only state dirty, so hasPendingBindings reports true until
            // executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, since this layout binds no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
