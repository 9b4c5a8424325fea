/*
 * Concrete data binding for a recording screen layout whose only live child is an included
 * button-with-progress binding. Static tables map 18 view slots: slot 0 is the root, slot 1 the
 * include, and slots 2 to 17 are views found by id. invalidateAll and changes reported by the
 * included binding set bits in mDirtyFlags. executeBindings clears those bits and rebinds the
 * child, and no variables are bound.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.AutoFitTextureView;
import mobile.banking.view.LoadView;
import mobile.banking.view.RoundedFrameLayout;

public final class RecordingLayoutBindingImpl extends RecordingLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 marks a change in the included binding and bit 2 a full invalidation. The initial -1
     * is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        // Eighteen slots cover the root, the included layout and the sixteen id-mapped views
        // listed below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES = includedLayouts;
        // The include sits inside the view at slot 0 and is stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"view_button_with_progress"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        VIEW_IDS.put(mob.banking.android.R.id.camera_layout, 2);
        VIEW_IDS.put(mob.banking.android.R.id.layout_right_side_guidance, 3);
        VIEW_IDS.put(mob.banking.android.R.id.layout_left_side_guidance, 4);
        VIEW_IDS.put(mob.banking.android.R.id.loadView, 5);
        VIEW_IDS.put(mob.banking.android.R.id.roundFrameLayout, 6);
        VIEW_IDS.put(mob.banking.android.R.id.whiteCircleLayout, 7);
        VIEW_IDS.put(mob.banking.android.R.id.texture, 8);
        VIEW_IDS.put(mob.banking.android.R.id.player_texture, 9);
        VIEW_IDS.put(mob.banking.android.R.id.imgCenter, 10);
        VIEW_IDS.put(mob.banking.android.R.id.txtCenter, 11);
        VIEW_IDS.put(mob.banking.android.R.id.detail_record_layout, 12);
        VIEW_IDS.put(mob.banking.android.R.id.imageRecord, 13);
        VIEW_IDS.put(mob.banking.android.R.id.txtGuidance, 14);
        VIEW_IDS.put(mob.banking.android.R.id.txtRecordState, 15);
        VIEW_IDS.put(mob.banking.android.R.id.txtRecordTime, 16);
        VIEW_IDS.put(mob.banking.android.R.id.refresh_layout, 17);
    }

    public RecordingLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, INCLUDES, VIEW_IDS));
    }
    private RecordingLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts each slot to the view type the superclass expects, so the slot numbers must match
        // the VIEW_IDS and include tables above.
        super(dataBindingComponent, view, (ViewButtonWithProgressBinding) bindings[1], (RelativeLayout) bindings[2], (ConstraintLayout) bindings[12], (ImageView) bindings[13], (ImageView) bindings[10], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LoadView) bindings[5], (AutoFitTextureView) bindings[9], (LinearLayout) bindings[17], (RoundedFrameLayout) bindings[6], (AutoFitTextureView) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (LinearLayout) bindings[7]);
        setContainedBinding(this.buttonWithProgress);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag installs this binding's own tag on the view.
        this.rootLayout.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Also invalidates the included binding, so a full rebind refreshes the button as well.
        this.buttonWithProgress.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonWithProgress.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included binding, is the only observed field, and any other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        ViewButtonWithProgressBinding binding = (ViewButtonWithProgressBinding) object;
        return updateDirty(fieldId);
    }
    private boolean updateDirty(int fieldId) {
        // Only field id 0, meaning all properties, marks this binding dirty, and other property
        // changes return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags first, then lets the included binding run its own pending bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.buttonWithProgress);
    }
    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // There are no variables, so every id is accepted, nothing is stored and true is returned.
        return true;
    }
}
