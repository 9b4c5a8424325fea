/*
 * Binds a contact-links layout without writing anything to its views. The static viewIds table
 * maps six view ids to array slots. mapBindings fills the slots, and the constructor passes them
 * to the base class, keeps the root LinearLayout and requests a first rebind. A dirty flag, always
 * changed under the instance lock, is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContactLinksBinding extends ContactLinksBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(mob.banking.android.R.id.telephoneBankLink, 1);
        sparseIntArray.put(mob.banking.android.R.id.telephoneBankValue, 2);
        sparseIntArray.put(mob.banking.android.R.id.sep1, 3);
        sparseIntArray.put(mob.banking.android.R.id.mailLink, 4);
        sparseIntArray.put(mob.banking.android.R.id.sep2, 5);
        sparseIntArray.put(mob.banking.android.R.id.supportLink, 6);
    }

    public ContactLinksBinding(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the slot count: slot 0 holds the root and slots 1 to 6 hold the ids in viewIds.
        // includes is null because nothing is nested.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewIds));
    }

    private ContactLinksBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts follow viewIds: slots 4 and 6 (mailLink, supportLink) are LinearLayouts, slots 3
        // and 5 (sep1, sep2) are plain Views, slot 1 is telephoneBankLink and slot 2 is the
        // telephoneBankValue TextView.
        super(dataBindingComponent, view, (LinearLayout) objArr[4], (View) objArr[3], (View) objArr[5], (LinearLayout) objArr[6], (LinearLayout) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the flag. hasPendingBindings then
            // reports false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
}
