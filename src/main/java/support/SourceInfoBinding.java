/*
 * Data-binding implementation for a layout with a LinearLayout root and three id-tagged views.
 * mapBindings gathers four views into an array, with the root at index 0 and the ids at the
 * indices set in VIEW_IDS. The constructor casts those entries into SourceSelectionBinding's
 * button, SourceInfoComponent and TextView slots. The binding declares no variables, so dirtyFlags
 * only records whether a rebind is pending, and executeBindings merely clears it.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.SourceInfoComponent;

public final class SourceInfoBinding extends SourceSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // Each index is the slot mapBindings fills, and the private constructor casts from these
        // slots: 1 as SourceInfoComponent, 2 as TextView, 3 as Button.
        VIEW_IDS.put(mob.banking.android.R.id.sourceInfo, 1);
        VIEW_IDS.put(mob.banking.android.R.id.sourceTitle, 2);
        VIEW_IDS.put(mob.banking.android.R.id.selectCard, 3);
        INCLUDES = null;
    }

    private SourceInfoBinding(DataBindingComponent component, View view, Object[] objArr) {

        super(component, view, (Button) objArr[3], (SourceInfoComponent) objArr[1], (TextView) objArr[2]);
        // Overwritten at once by invalidateAll, which sets the flag to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public SourceInfoBinding(DataBindingComponent component, View view) {
        // 4 is the array size: the root view plus the three mapped ids.
        this(component, view, mapBindings(component, view, 4, INCLUDES, VIEW_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted and ignores the value, since no variable is bound.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // dirtyFlags is guarded by this instance's lock, shared by invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is written to the views; the call only marks the binding clean, so
        // hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
