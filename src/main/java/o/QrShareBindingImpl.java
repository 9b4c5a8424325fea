/*
 * Concrete data binding for a QR sharing layout with no variables or observed fields. It gathers
 * seven views into an array, passes six of them to the QrShareBinding constructor and keeps the
 * root itself. Its only state is pendingFlags, which invalidateAll sets and executeBindings
 * clears, since executeBindings has nothing else to update.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class QrShareBindingImpl extends QrShareBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private long pendingFlags;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
        // view itself.
        viewsWithIds.put(mob.banking.android.R.id.parent, 1);
        viewsWithIds.put(mob.banking.android.R.id.qr_title, 2);
        viewsWithIds.put(mob.banking.android.R.id.qr_image, 3);
        viewsWithIds.put(mob.banking.android.R.id.share_layout, 4);
        viewsWithIds.put(mob.banking.android.R.id.qr_title_share, 5);
        viewsWithIds.put(mob.banking.android.R.id.qr_image_share, 6);
    }

    public QrShareBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the array size: the root plus six id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    private QrShareBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, (ConstraintLayout) boundViews[1], (ImageView) boundViews[3], (ImageView) boundViews[6], (TextView) boundViews[2], (TextView) boundViews[5], (ConstraintLayout) boundViews[4]);
        this.pendingFlags = -1;
        this.rootLayout = (ConstraintLayout) boundViews[0];
        // The root's layout tag is cleared, and setRootTag then marks view as belonging to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction or invalidateAll until executeBindings runs.
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
