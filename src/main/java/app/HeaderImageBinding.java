/*
 * Binds a header layout with an image banner, title, close, add, share and logo images and a
 * fragment container, with no variables or expressions. Nine slots are mapped from the view tree
 * and all pass to the base class, with slot 0 becoming its root ConstraintLayout. The dirty flags
 * only track whether a rebind is pending, set by invalidateAll and cleared by executeBindings.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class HeaderImageBinding extends HeaderImageBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Starts as -1, every bit dirty, until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Maps each view ID to its slot index; slot 0, the root, is not listed.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(mob.banking.android.R.id.relative_header, 1);
        viewIdMap.put(mob.banking.android.R.id.image_banner_id, 2);
        viewIdMap.put(mob.banking.android.R.id.activity_title_textview, 3);
        viewIdMap.put(mob.banking.android.R.id.closeImageView, 4);
        viewIdMap.put(mob.banking.android.R.id.image_add_promissory, 5);
        viewIdMap.put(mob.banking.android.R.id.image_share_promissory, 6);
        viewIdMap.put(mob.banking.android.R.id.navHostPromissory, 7);
        viewIdMap.put(mob.banking.android.R.id.loginImageLogo, 8);
    }

    public HeaderImageBinding(DataBindingComponent component, View view) {
        // 9 is the slot count, the root plus the eight mapped IDs.
        this(component, view, mapBindings(component, view, 9, includedLayouts, viewIdMap));
    }

    private HeaderImageBinding(
            DataBindingComponent component,
            View view,
            Object[] bindings) {
        // Argument order follows the base constructor, so bindings[0] goes second to last as the
        // root and bindings[1] last as the header.
        super(component, view,
            (TextView) bindings[3],
            (ImageView) bindings[4],
            (ImageView) bindings[5],
            (ImageView) bindings[2],
            (ImageView) bindings[6],
            (ImageView) bindings[8],
            (FragmentContainerView) bindings[7],
            (ConstraintLayout) bindings[0],
            (RelativeLayout) bindings[1]);

        // rootLayout is the base-class field that received bindings[0]; its tag is cleared before
        // setRootTag stores this binding on the view.
        rootLayout.setTag(null);
        
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No expressions exist, so executing bindings only clears the flag.
     */
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and value without storing it.
        return true;
    }
}
