/*
 * Binds an amount-entry screen whose root ScrollView holds two included child bindings, an
 * info-content block and a button with progress, plus two views found by id. The static tables
 * tell mapBindings which of the seven view slots each include or id fills, and the constructor
 * wires the slots to fields. The dirty-flag word records what must be re-executed: each child
 * change sets one bit through onFieldChange, and invalidateAll sets its own bit. executeBindings
 * clears the word and runs both children, because this binding has no expressions of its own.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.AmountLayout;

public final class AmountEntryBindingImpl extends AmountEntryBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout constraintLayout;
    private long mDirtyFlags;
    private final LinearLayout linearLayout;

    static {
        // Seven slots: 0 is the root, 1 and 2 host the includes, 3 and 4 hold the included
        // bindings, and 5 and 6 are the views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The layout_info_content include inside slot 1 goes to slot 3, and the button include
        // inside slot 2 goes to slot 4.
        INCLUDES.setIncludes(1, new String[]{"layout_info_content"}, new int[]{3}, new int[]{mob.banking.android.R.layout.layout_info_content});
        INCLUDES.setIncludes(2, new String[]{"view_button_with_progress"}, new int[]{4}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(mob.banking.android.R.id.contentLayout, 5);
        VIEW_IDS.put(mob.banking.android.R.id.view_amount, 6);
    }

    public AmountEntryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private AmountEntryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LinearLayout) objArr[5], (ViewButtonWithProgressBinding) objArr[4], (ScrollView) objArr[0], (LayoutInfoContentBinding) objArr[3], (AmountLayout) objArr[6]);
        // Every bit is set until invalidateAll, at the end of the constructor, narrows the word to
        // the full-rebind bit.
        this.mDirtyFlags = -1;
        // Registers the child as a contained binding of this one.
        setContainedBinding(this.layoutInfoContent);
        this.constraintLayout = (ConstraintLayout) objArr[1];
        // The tag of each mapped view is cleared once the view has its slot.
        this.constraintLayout.setTag(null);
        this.linearLayout = (LinearLayout) objArr[2];
        this.linearLayout.setTag(null);
        this.topUpView.setTag(null);
        setContainedBinding(this.viewButtonWithProgress);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full rebind, so it replaces any pending child bits 1 and 2.
            this.mDirtyFlags = 4;
        }
        // Children are invalidated too, so a full rebind also reaches the included layouts.
        this.viewButtonWithProgress.invalidateAll();
        this.layoutInfoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, and the children are asked only when this binding itself is
            // clean.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewButtonWithProgress.hasPendingBindings()) {
            return true;
        } else if (this.layoutInfoContent.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewButtonWithProgress.setLifecycleOwner(lifecycleOwner);
        this.layoutInfoContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the info-content child and 1 is the button child; other ids are ignored
        // and return false.
        switch (i) {
            case 0:
                return onChangeLayoutInfoContent((LayoutInfoContentBinding) obj, i2);
            case 1:
                return onChangeViewButtonWithProgress((ViewButtonWithProgressBinding) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutInfoContent(LayoutInfoContentBinding layoutInfoContent, int i) {
        // Only field id 0 marks a change: after info-content reports it the word is 1, and it
        // becomes 3 if the button reports too.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewButtonWithProgress(ViewButtonWithProgressBinding viewButtonWithProgress, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during execution sets a fresh bit.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.viewButtonWithProgress);
        executeBindingsOn(this.layoutInfoContent);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted without being stored.
        return true;
    }
}
