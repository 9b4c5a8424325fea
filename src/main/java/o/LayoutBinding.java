/*
 * Data-binding class for an installment list screen that has a header, a banner, a recycler list,
 * an empty view and action buttons. A static table maps each view id to a slot. mapBindings fills
 * a 14-slot array from the layout, and the private constructor hands slots 1 to 13 to the base
 * class and keeps slot 0 as the root. The class has no variables or observables, so binding only
 * clears a dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.LayoutEmptyView;
import mobile.banking.view.ShadowLayout;

public final class LayoutBinding extends InstallmentListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root layout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Dirty flag: -1 before construction finishes, 1 after invalidateAll, and 0 once
     * executeBindings has run.
     */
    private long pendingFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(mob.banking.android.R.id.relative_header, 1);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.image_banner_id, 2);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.activity_title_textview, 3);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.image_refresh, 4);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.exitImageView, 5);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.backImageView, 6);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.payInstallmentForOthersView, 7);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.payInstallmentForOthersButton, 8);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.textTitle, 9);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.topButton, 10);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.filterButton, 11);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.mainRecyclerView, 12);
        VIEWS_WITH_IDS.put(mob.banking.android.R.id.emptyRecyclerView, 13);
    }

    public LayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 slots means the root at index 0 plus the 13 ids in VIEWS_WITH_IDS.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private LayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast index must match the slot given in the static table, for example 3 for the
        // title text and 12 for the recycler view; reordering either side would cast the wrong
        // view.
        super(dataBindingComponent, view, (TextView) objArr[3], (ImageView) objArr[6], (LayoutEmptyView) objArr[13], (ImageView) objArr[5], (Button) objArr[11], (ImageView) objArr[2], (ImageView) objArr[4], (RecyclerView) objArr[12], (LinearLayout) objArr[8], (androidx.cardview.widget.CardView) objArr[7], (RelativeLayout) objArr[1], (TextView) objArr[9], (ShadowLayout) objArr[10]);
        this.rootLayout = (RelativeLayout) objArr[0];
        // Clearing the root's tag before setRootTag lets the binding store itself as the tag on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is changed under the object's lock because bindings may be checked or executed
        // from another thread.
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so executing only marks the binding as clean.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable as handled without storing anything.
        return true;
    }
}
