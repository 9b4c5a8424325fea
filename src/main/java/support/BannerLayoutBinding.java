/*
 * Binds a layout's views by id into seven slots: the root at slot 0 and six id-mapped views handed
 * to the base class. A single dirty bit tracks whether a rebind is pending. The layout has no
 * variables or observed fields, so a rebind only clears that bit. The constructor maps views
 * first, then tags the root, then invalidates.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class BannerLayoutBinding extends BannerLayoutBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.relative_header, 1);
        sViewsWithIds.put(mob.banking.android.R.id.image_banner_id, 2);
        sViewsWithIds.put(mob.banking.android.R.id.activityTitleTextview, 3);
        sViewsWithIds.put(mob.banking.android.R.id.closeImageView, 4);
        sViewsWithIds.put(mob.banking.android.R.id.image_share, 5);
        sViewsWithIds.put(mob.banking.android.R.id.navHostDigitalChequeBook, 6);
    }

    private long mDirtyFlags;

    private final ConstraintLayout rootView;

    public BannerLayoutBinding(DataBindingComponent component, View view) {
        // The count 7 covers root slot 0 plus the six mapped slots 1 to 6.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private BannerLayoutBinding(
            DataBindingComponent component,
            View view,
            Object[] objects) {
        super(component, view, ((TextView) objects[3]),
                ((ImageView) objects[4]),
                ((ImageView) objects[2]),
                ((ImageView) objects[5]),
                ((FragmentContainerView) objects[6]),
                ((RelativeLayout) objects[1]));
        // All bits are set, so hasPendingBindings is true until executeBindings runs.
        this.mDirtyFlags = -1;
        this.rootView = (ConstraintLayout) objects[0];
        this.rootView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, because no variable needs its own bit.
            this.mDirtyFlags = 0x1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so executing bindings only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }
}
