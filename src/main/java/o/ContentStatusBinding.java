/*
 * Holds typed references to the views of a status layout that has a content section and a matching
 * share section ending in a logo, plus a dirty flag for the binding framework. The public
 * constructor maps the layout's views into an 11-slot array, and the private one hands those slots
 * to the base class and marks everything dirty. No variables or observed fields exist, so
 * executeBindings only clears the flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;

public final class ContentStatusBinding extends ContentStatusBaseBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps view ids to slots in the mapBindings array; slot 0 is left for the root
     * ConstraintLayout, so the ids start at 1.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.contentLayout, 1);
        VIEW_IDS.put(R.id.statusValue, 2);
        VIEW_IDS.put(R.id.sayad_id_layout, 3);
        VIEW_IDS.put(R.id.reasonText, 4);
        VIEW_IDS.put(R.id.share_layout, 5);
        VIEW_IDS.put(R.id.share_content_Layout, 6);
        VIEW_IDS.put(R.id.share_statusValue, 7);
        VIEW_IDS.put(R.id.share_sayad_id_layout, 8);
        VIEW_IDS.put(R.id.share_reasonText, 9);
        VIEW_IDS.put(R.id.app_logo, 10);
    }

    public ContentStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ContentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match VIEW_IDS: for example, slot 10 is app_logo and slot 2 is
        // statusValue.
        super(bindingComponent, root, (ImageView) bindings[10], (LinearLayout) bindings[1], (TextView) bindings[4], (ResponsiveTextRowComponent) bindings[3], (LinearLayout) bindings[6], (NestedScrollView) bindings[5], (TextView) bindings[9], (ResponsiveTextRowComponent) bindings[8], (StatusTextView) bindings[7], (StatusTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1 or the 1 set by invalidateAll, means a
            // rebind is pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Reports every variable id as handled without storing the object.
        return true;
    }
}
