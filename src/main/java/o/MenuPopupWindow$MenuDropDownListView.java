/*
 * Concrete binding for a card-style row that only locates its views and never pushes data into
 * them. The public constructor asks mapBindings to fill eight slots from the view tree, using the
 * static id-to-slot table, then hands slots 1 to 7 to the superclass and keeps slot 0, the root
 * card. The dirty-flag methods hold the usual request, pending and execute cycle, but
 * executeBindings only clears the flag. setVariable and onFieldChange ignore their input.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;

public final class MenuPopupWindow$MenuDropDownListView extends SamatRowBinding {
    public MenuPopupWindow$MenuDropDownListView(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns an array of eight views: slot 0 is the root and slots 1 to 7 come
        // from sparseIntArray, so the array size must exceed the largest table value.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, sparseIntArray));
    }

    private MenuPopupWindow$MenuDropDownListView(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Each cast picks its slot from the static table; for example bank_image maps to 3, so
        // objs[3] becomes the first ImageView argument.
        super(bindingComponent, view, (ImageView) objs[3], (TextView) objs[4], (TextView) objs[5], (ImageView) objs[6], (TextRowComponent) objs[7], (ImageView) objs[1], (TextView) objs[2]);
        // All bits set marks everything dirty; invalidateAll below then resets the flag to 1 under
        // the lock.
        this.mDirtyFlags = -1;
        this.cardView = (CardView) objs[0];
        // Clears the tag that mapBindings used to find the root view.
        this.cardView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(view);
        // Schedules the first binding pass; without it hasPendingBindings would still report true
        // from the -1 flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings resets the flag to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child view id to its slot in the mapBindings array; ids missing from the table are
     * not captured.
     */
    private static final SparseIntArray sparseIntArray = new SparseIntArray();
    private final CardView cardView;
    private long mDirtyFlags;

    static {
        sparseIntArray.put(mob.banking.android.R.id.samat_icon, 1);
        sparseIntArray.put(mob.banking.android.R.id.samat_type, 2);
        sparseIntArray.put(mob.banking.android.R.id.bank_image, 3);
        sparseIntArray.put(mob.banking.android.R.id.branch_name, 4);
        sparseIntArray.put(mob.banking.android.R.id.date, 5);
        sparseIntArray.put(mob.banking.android.R.id.dateLogo, 6);
        sparseIntArray.put(mob.banking.android.R.id.main_amount, 7);
    }
}
