/*
 * Data-binding class for a CVV2 entry layout holding a title, an edit text and a save checkbox. It
 * maps six views and declares no bindable variables. The only state it keeps is a dirty-flag word
 * that tells whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class Cvv2LayoutBindingImpl extends Cvv2LayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0, the root, has no entry here.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;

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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(mob.banking.android.R.id.cvv2Layout, 1);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.cvv2Title, 2);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.cvv2EditText, 3);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.cvv2SaveLayout, 4);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.cvv2SaveCheckBox, 5);
    }

    private Cvv2LayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes views in its own order, not slot order: for example slot 3, the
        // edit text, comes first and the root, slot 0, comes last.
        super(dataBindingComponent, view, (EditText) bindings[3], (LinearLayout) bindings[1], (CheckBox) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // Starting at -1, with all bits set, marks the binding pending even before invalidateAll
        // narrows the flags to 1.
        this.mDirtyFlags = -1;
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public Cvv2LayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 6 is the view count and sizes the bindings array as slots 0 to 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does, after which hasPendingBindings reports
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
