/*
 * Concrete binding for the PIN card layout, which includes a button-with-progress layout as a
 * child binding. Invalidation, pending checks, execution and lifecycle owner changes are all
 * forwarded to that child. Bit 0x2 of mDirtyFlags marks a full invalidation and bit 0x1 a change
 * reported by the child; there are no variables, so setVariable accepts anything.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.PinCardComponent;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.ResponsiveTextRowComponent;

public final class PinCardLayoutBinding extends PinCardBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout buttonContainer;
    private long mDirtyFlags;
    private final RelativeLayoutWithLogo rootLayout;
    
    public PinCardLayoutBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Eight slots: 0 is the root, 1 the button container, 2 the included binding, and 3 to 7
        // the views found by ID.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, PinCardLayoutBinding.sIncludes, PinCardLayoutBinding.sViewsWithIds));
    }
    
    private PinCardLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (ResponsiveTextRowComponent)array[5], (ResponsiveTextRowComponent)array[6], (ViewButtonWithProgressBinding)array[2], (NestedScrollView)array[4], (LoadingTryAgainView)array[3], (PinCardComponent)array[7]);
        this.mDirtyFlags = -1L;
        // Links the child to this binding as its container, so the child's rebind requests route
        // through this one.
        this.setContainedBinding((ViewDataBinding)this.buttonBinding);
        (this.rootLayout = (RelativeLayoutWithLogo)array[0]).setTag((Object)null);
        (this.buttonContainer = (LinearLayout)array[1]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child as well keeps the included button in step with a full rebind.
        this.buttonBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear.
        return this.buttonBinding.hasPendingBindings();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the included button binding, the only one declared by the base
        // constructor's count of one.
        if (n != 0) {
            return false;
        }
        final ViewButtonWithProgressBinding changedBinding = (ViewButtonWithProgressBinding)o;
        return this.onButtonBindingChanged(n2);
    }
    
    private boolean onButtonBindingChanged(final int n) {
        // Only field ID 0 from the child sets bit 0x1; other IDs are ignored and report no change.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared under the lock, and the child then runs its own bindings outside it.
        this.executeBindingsOn((ViewDataBinding)this.buttonBinding);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares the include inside slot 1, the button container, with the child binding placed
        // in slot 2.
        PinCardLayoutBinding.sIncludes.setIncludes(1, new String[] { "view_button_with_progress" }, new int[] { 2 }, new int[] { mob.banking.android.R.layout.view_button_with_progress });
        sViewsWithIds = new SparseIntArray();
        PinCardLayoutBinding.sViewsWithIds.put(mob.banking.android.R.id.loading_try_layout, 3);
        PinCardLayoutBinding.sViewsWithIds.put(mob.banking.android.R.id.contentLayout, 4);
        PinCardLayoutBinding.sViewsWithIds.put(mob.banking.android.R.id.cardName, 5);
        PinCardLayoutBinding.sViewsWithIds.put(mob.banking.android.R.id.cardNumber, 6);
        PinCardLayoutBinding.sViewsWithIds.put(mob.banking.android.R.id.pinCardComponent, 7);
    }
}
