/*
 * Data binding for a menu item layout with no bound variables. The constructor maps the root and
 * four child views into the base class's fields, and the binding methods only track a dirty flag.
 * executeBindings writes nothing to the views, and setVariable accepts any id.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MenuItemBinding extends MenuItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sIdsToViews;
    /**
     * Nonzero means bindings are pending; it starts at -1, invalidateAll sets it to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 4 of the five-slot array built by mapBindings receive these ids; slot 0 holds
        // the root.
        SparseIntArray ids = new SparseIntArray();
        sIdsToViews = ids;
        ids.put(mob.banking.android.R.id.identify_code_value, 1);
        sIdsToViews.put(mob.banking.android.R.id.identify_code_title, 2);
        sIdsToViews.put(mob.banking.android.R.id.menu_icon, 3);
        sIdsToViews.put(mob.banking.android.R.id.line_separator, 4);
    }

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sIdsToViews));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The title view in slot 2 comes before the value view in slot 1 in the base constructor's
        // arguments.
        super(bindingComponent, root, (LinearLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[1], (View) objArr[4], (ImageView) objArr[3]);
        this.menuItemRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
