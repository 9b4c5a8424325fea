/*
 * Data binding for a banner screen layout with a title, three image views and a root layout, none
 * of which take bound variables. The constructor maps the inflated hierarchy into an array whose
 * slots feed the base class, then marks everything dirty. executeBindings only clears that dirty
 * state, so hasPendingBindings reports true from construction or invalidateAll until the next
 * binding pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BannerActivityBinding extends BannerBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view IDs to slots 1 to 4 of the five-slot array passed to the private constructor;
     * slot 0 holds the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // No variables exist, so every id is accepted without storing anything.
        return true;
    }

    private BannerActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[2], (ImageView) objArr[3], (ImageView) objArr[1], (RelativeLayout) objArr[0], (ImageView) objArr[4]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(mob.banking.android.R.id.image_banner_id, 1);
        sViewsWithIds.put(mob.banking.android.R.id.activity_title_textview, 2);
        sViewsWithIds.put(mob.banking.android.R.id.closeImageView, 3);
        sViewsWithIds.put(mob.banking.android.R.id.shareImageView, 4);
    }

    public BannerActivityBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requests a rebind, whose executeBindings pass only clears the flag set above.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
