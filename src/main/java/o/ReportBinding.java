/*
 * Data binding class for a layout with a header, banner image, title, delete-all button, search
 * field and recycler list. It maps those six views into binding slots 1 to 6, with the root in
 * slot 0, and hands them to the parent constructor. No variables or observable fields are bound,
 * so the dirty flag only records whether a binding pass is pending, and executeBindings just
 * clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

public final class ReportBinding extends ActivityDownloadLogBinder {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to a binding-array slot; mapBindings fills the array with the views
     * found under these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_header, 1);
        sViewsWithIds.put(R.id.image_banner_id, 2);
        sViewsWithIds.put(R.id.activity_title_textview, 3);
        sViewsWithIds.put(R.id.delete_all_button, 4);
        sViewsWithIds.put(R.id.searchField, 5);
        sViewsWithIds.put(R.id.report_recycler, 6);
    }
    /**
     * Non-zero means a binding pass is pending; starts at -1, and every access is guarded by this
     * instance's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public ReportBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (Button) bindings[4]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (EditText) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag tags it for this binding; invalidateAll then
        // schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, since no expressions are bound.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
