/*
 * Binds a bottom sheet layout with a title text and a button, and it has no variables to bind. The
 * public constructor gathers the root and two id-mapped views into a three-slot array through
 * mapBindings. The private constructor passes the button and the title to the base class in that
 * order. A single dirty flag marks a pending rebind, and executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public final class DestShebaSheetBinding extends DestShebaSheetBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_text_view, 1);
        viewsWithIds.put(R.id.buttonDestSheba, 2);
    }

    public DestShebaSheetBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    private DestShebaSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[2], (TextView) bindings[1]);
        // Set in the constructor rather than on the field, so dirtyFlags is 0 during the super
        // call. invalidateAll below then replaces the value with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled although nothing is stored.
        return true;
    }
}
