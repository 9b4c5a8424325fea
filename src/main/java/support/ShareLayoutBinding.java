/*
 * Binds the share screen's views for Android data binding. Static tables give each view a slot in
 * a 21-entry array that mapBindings fills from the root view, and the constructor hands those
 * slots to the base class in a fixed order. A dirty-flag word, guarded by the instance lock,
 * records pending rebinds from invalidateAll and from changes reported by the included button
 * binding. executeBindings clears that word and then runs the nested binding.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.ExpandableHeightRecyclerView;

public final class ShareLayoutBinding extends ShareLayoutBindingBase {

    /**
     * Include table: the view in slot 1 holds one included layout, whose binding is placed in slot
     * 2.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit is set and a new binding reports pending work; 0x1 marks a button
     * change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        // Views that have ids but no binding expressions still get slots, here 3 to 20; slot 0 is
        // the root, and slots 1 and 2 come from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.share_layout, 3);
        sViewsWithIds.put(mob.banking.android.R.id.layout_info_share, 4);
        sViewsWithIds.put(mob.banking.android.R.id.content_layout_share, 5);
        sViewsWithIds.put(mob.banking.android.R.id.linear_container_share, 6);
        sViewsWithIds.put(mob.banking.android.R.id.recycler_view_signers_share, 7);
        sViewsWithIds.put(mob.banking.android.R.id.receivers_title_layout, 8);
        sViewsWithIds.put(mob.banking.android.R.id.receiver_view_recycler_share, 9);
        sViewsWithIds.put(mob.banking.android.R.id.app_logo, 10);
        sViewsWithIds.put(mob.banking.android.R.id.scroll_view, 11);
        sViewsWithIds.put(mob.banking.android.R.id.layout_info, 12);
        sViewsWithIds.put(mob.banking.android.R.id.content_layout, 13);
        sViewsWithIds.put(mob.banking.android.R.id.share_title, 14);
        sViewsWithIds.put(mob.banking.android.R.id.linear_container, 15);
        sViewsWithIds.put(mob.banking.android.R.id.recycler_view_signers, 16);
        sViewsWithIds.put(mob.banking.android.R.id.signers_title_layout, 17);
        sViewsWithIds.put(mob.banking.android.R.id.recycler_view_receivers, 18);
        sViewsWithIds.put(mob.banking.android.R.id.button_correction, 19);
        sViewsWithIds.put(mob.banking.android.R.id.space, 20);
    }

    public ShareLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view hierarchy and returns 21 slots, indexed as the tables
        // above define.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ShareLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters, and each index must match
        // its table entry; a wrong index gives a ClassCastException or the wrong view.
        super(bindingComponent, root
                , (ImageView) bindings[10]
                , (Button) bindings[19]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[6]
                , (ViewButtonWithProgressBinding) bindings[2]
                , (ExpandableHeightRecyclerView) bindings[9]
                , (LinearLayout) bindings[8]
                , (ExpandableHeightRecyclerView) bindings[18]
                , (ExpandableHeightRecyclerView)bindings[16]
                , (ExpandableHeightRecyclerView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (NestedScrollView) bindings[11]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[17]
                , (View) bindings[20]
        );
        // The tags data binding uses to locate views are cleared once mapping is done.
        this.hourlyChartData.setTag(null);
        // Registers the included button binding as contained in this one, so it is tied to this
        // binding.
        setContainedBinding(this.buttonPayid);
        this.mboundView0.setTag(null);
        // Lets the library find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 0x1 bit is replaced; the nested binding is
            // invalidated and a rebind is requested only after the lock is released.
            mDirtyFlags = 0x2L;
        }
        buttonPayid.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonPayid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonPayid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included button binding; other local ids are ignored.
                return onChangeButtonPayid((ViewButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButtonPayid(ViewButtonWithProgressBinding ViewButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks this binding dirty; any other id returns false and
                    // schedules nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding has no expressions of its own, so it only clears its flags and runs the
            // nested button's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(buttonPayid);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }
}
