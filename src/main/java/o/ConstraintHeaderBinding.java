/*
 * Concrete data binding for a screen whose root ConstraintLayout holds a header and a fragment
 * container. mapBindings fills seven slots from the id table, and the six widget slots are handed
 * to DigitalCertificateBinding. With no included layouts, variables or expressions, the only state
 * is one dirty flag that invalidateAll sets and executeBindings clears.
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

public final class ConstraintHeaderBinding extends DigitalCertificateBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // There are no included layouts, so mapBindings receives null for this table.
        includes = null;
        // Slots 1 to 6 are filled by view id, and slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(mob.banking.android.R.id.relative_header, 1);
        viewIds.put(mob.banking.android.R.id.image_banner_id, 2);
        viewIds.put(mob.banking.android.R.id.backImageView, 3);
        viewIds.put(mob.banking.android.R.id.activity_title_textview, 4);
        viewIds.put(androidx.media.R.id.info, 5);
        viewIds.put(mob.banking.android.R.id.navHostDigitalCertificate, 6);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ConstraintHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ConstraintHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: title text (slot 4), back image (3), banner image
        // (2), info image (5), nav host (6) and header layout (1).
        super(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[5], (FragmentContainerView) bindings[6], (RelativeLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing else is bound here. Clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
