/*
 * Data-binding class for a header layout with no variables. The static table maps six view ids to
 * slots in the bound-view array, and the constructor casts those slots into the superclass's view
 * fields. The dirty flag only records whether a rebind is pending, because executeBindings does
 * nothing but clear it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class HeaderLayoutBinding extends AppCompatTextHelper$Api17Impl {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a rebind is pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Slot 0 holds the root view, so the ids take slots 1 to 6, and mapBindings below is asked
        // for 7 entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(mob.banking.android.R.id.relative_header, 1);
        sViewsWithIds.put(mob.banking.android.R.id.image_banner_id, 2);
        sViewsWithIds.put(mob.banking.android.R.id.backImageView, 3);
        sViewsWithIds.put(mob.banking.android.R.id.activity_title_textview, 4);
        sViewsWithIds.put(androidx.media.R.id.info, 5);
        sViewsWithIds.put(mob.banking.android.R.id.navHostSamatLoan, 6);
    }

    public HeaderLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private HeaderLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast depends on the slot number set in the static table. Changing one without the
        // other gives a ClassCastException or the wrong view in a field.
        super(dataBindingComponent, view, (TextView) objArr[4], (ImageView) objArr[3], (ImageView) objArr[2], (ImageView) objArr[5], (FragmentContainerView) objArr[6], (RelativeLayout) objArr[1]);
        // Starts with every bit dirty. invalidateAll below then sets the flag to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // The root's tag is cleared before setRootTag attaches this binding to the inflated view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // A field change never marks the binding dirty.
        return false;
    }
}
