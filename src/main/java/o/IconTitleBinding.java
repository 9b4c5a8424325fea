/*
 * Binds a constraint-layout row made of an icon image, a title text and an indicator image. The
 * public constructor has mapBindings fill four slots: slot 0 holds the root and slots 1 to 3 hold
 * the three id'd views. The private constructor casts those slots and passes them to the base
 * class. No variables are bound, so invalidateAll sets the single dirty bit and schedules a
 * rebind, and executeBindings only clears that bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public final class IconTitleBinding extends IconTitleBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_icon, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.image_indicator, 3);
    }

    /**
     * Held here because the base constructor takes only the three child views; its tag is cleared
     * below.
     */
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public IconTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the order 1, 3, 2 (icon, indicator, title), which follows the base
        // constructor's parameters rather than the slot numbers. Reordering these arguments would
        // still compile with two ImageViews but would swap the icon and the indicator.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
                // invalidateAll.
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
