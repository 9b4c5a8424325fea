/*
 * Binds the promissory header layout, whose views are a title, close, add and share images, a
 * banner, a logo and a fragment container inside a RelativeLayout and a root ConstraintLayout. The
 * static table gives the eight ids slots 1 to 8 of the nine-slot array that mapBindings fills. The
 * constructor passes them to the base in the base's own order. No variables or observed fields
 * exist, so a binding pass only resets the dirty flag.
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

import mob.banking.android.R;

public final class PromissoryHeaderBinding extends PromissoryHeaderBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.relative_header, 1);
        PromissoryHeaderBinding.sViewsWithIds.put(R.id.image_banner_id, 2);
        PromissoryHeaderBinding.sViewsWithIds.put(R.id.activity_title_textview, 3);
        PromissoryHeaderBinding.sViewsWithIds.put(R.id.closeImageView, 4);
        PromissoryHeaderBinding.sViewsWithIds.put(R.id.image_add_promissory, 5);
        PromissoryHeaderBinding.sViewsWithIds.put(R.id.image_share_promissory, 6);
        PromissoryHeaderBinding.sViewsWithIds.put(R.id.navHostChangePin, 7);
        PromissoryHeaderBinding.sViewsWithIds.put(R.id.loginImageLogo, 8);
    }

    public PromissoryHeaderBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The 9 covers slot 0 plus the eight mapped ids; a new id in the table needs this count
        // raised.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private PromissoryHeaderBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The base takes the views in its own order, not slot order: slot 3 first, then 4, 5, 2, 6
        // and 8, then the container in slot 7, the ConstraintLayout in slot 0 and the
        // RelativeLayout in slot 1.
        super(dataBindingComponent, view, (TextView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[2], (ImageView)bindings[6], (ImageView)bindings[8], (FragmentContainerView)bindings[7], (ConstraintLayout)bindings[0], (RelativeLayout)bindings[1]);
        // Every dirty bit is set here; invalidateAll below narrows the flag to 1.
        this.mDirtyFlags = -1L;
        // The root's tag is cleared once mapping is done, and setRootTag then links this binding
        // to the view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable field is bound, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are set; a pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Pending from invalidateAll until executeBindings clears the flag.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flags one pass under the lock; requestRebind is called after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }
}
