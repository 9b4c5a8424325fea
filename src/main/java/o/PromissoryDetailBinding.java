/*
 * Data binding for the promissory detail layout; it has no variables and only locates views for
 * PromissoryDetailBindingBase. The static table gives each view with an id a slot, and mapBindings
 * fills the 33 slots from the inflated tree. The private constructor then casts each slot to its
 * expected type, and takes slot 0 as the root. Rebind state is a single dirty flag guarded by this
 * object's monitor: invalidateAll sets it, executeBindings clears it, and no values are written to
 * the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.PromissoryInfoView;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public final class PromissoryDetailBinding extends PromissoryDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers index the bindings array read in the private constructor, so a change here
        // needs the matching change there. Slots 2 to 16 are the share_ views, and 18 to 32 hold
        // their on-screen counterparts and the ok button.
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.root_share, 2);
        sViewsWithIds.put(R.id.share_content, 3);
        sViewsWithIds.put(R.id.share_top_panel, 4);
        sViewsWithIds.put(R.id.share_layoutAmount, 5);
        sViewsWithIds.put(R.id.share_layoutUniqueNumber, 6);
        sViewsWithIds.put(R.id.share_layoutPayTo, 7);
        sViewsWithIds.put(R.id.share_layoutRole, 8);
        sViewsWithIds.put(R.id.share_layoutIssueDate, 9);
        sViewsWithIds.put(R.id.share_layoutDueDate, 10);
        sViewsWithIds.put(R.id.share_layoutStatus, 11);
        sViewsWithIds.put(R.id.share_layoutDescription, 12);
        sViewsWithIds.put(R.id.share_exporter_view, 13);
        sViewsWithIds.put(R.id.share_recipient_view, 14);
        sViewsWithIds.put(R.id.share_guarantor_view, 15);
        sViewsWithIds.put(R.id.share_endorsements_view, 16);
        // This id comes from a different R class than the rest, yet its view is still cast to
        // LinearLayout from slot 17.
        sViewsWithIds.put(com.fennolin.podchat.R.id.content, 17);
        sViewsWithIds.put(R.id.top_panel, 18);
        sViewsWithIds.put(R.id.promissoryWizard, 19);
        sViewsWithIds.put(R.id.layoutAmount, 20);
        sViewsWithIds.put(R.id.layoutUniqueNumber, 21);
        sViewsWithIds.put(R.id.layoutPayTo, 22);
        sViewsWithIds.put(R.id.layoutRole, 23);
        sViewsWithIds.put(R.id.layoutIssueDate, 24);
        sViewsWithIds.put(R.id.layoutDueDate, 25);
        sViewsWithIds.put(R.id.layoutStatus, 26);
        sViewsWithIds.put(R.id.layoutDescription, 27);
        sViewsWithIds.put(R.id.exporter_view, 28);
        sViewsWithIds.put(R.id.recipient_view, 29);
        sViewsWithIds.put(R.id.guarantor_view, 30);
        sViewsWithIds.put(R.id.endorsements_view, 31);
        sViewsWithIds.put(R.id.okButton, 32);
    }

    /**
     * Starts with all bits set and is reset to 1 by invalidateAll in the constructor; any non-zero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    public PromissoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the array size: the root in slot 0 plus the 32 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private PromissoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameter order; a mismatch either
        // fails a cast or puts a view in the wrong field.
        super(bindingComponent, root
            , (LinearLayout) bindings[17]
            , (PromissoryInfoView) bindings[31]
            , (PromissoryInfoView) bindings[28]
            , (PromissoryInfoView) bindings[30]
            , (ResponsiveTextRowComponent) bindings[20]
            , (ResponsiveTextRowComponent) bindings[27]
            , (ResponsiveTextRowComponent) bindings[25]
            , (ResponsiveTextRowComponent) bindings[24]
            , (ResponsiveTextRowComponent) bindings[22]
            , (ResponsiveTextRowComponent) bindings[23]
            , (TextRowComponent) bindings[26]
            , (ResponsiveTextRowComponent) bindings[21]
            , (Button) bindings[32]
            , (RelativeLayout) bindings[1]
            , (LevelNavigationLayout) bindings[19]
            , (PromissoryInfoView) bindings[29]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (PromissoryInfoView) bindings[16]
            , (PromissoryInfoView) bindings[13]
            , (PromissoryInfoView) bindings[15]
            , (ResponsiveTextRowComponent) bindings[5]
            , (ResponsiveTextRowComponent) bindings[12]
            , (ResponsiveTextRowComponent) bindings[10]
            , (ResponsiveTextRowComponent) bindings[9]
            , (ResponsiveTextRowComponent) bindings[7]
            , (ResponsiveTextRowComponent) bindings[8]
            , (TextRowComponent) bindings[11]
            , (ResponsiveTextRowComponent) bindings[6]
            , (PromissoryInfoView) bindings[14]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[18]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // After mapping, the root's tag is cleared and setRootTag records this binding on root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used here; hasPendingBindings treats any non-zero value as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are bound, so a field change never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views; executing only clears the flag so hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
}
