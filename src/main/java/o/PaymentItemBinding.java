/*
 * Data-binding class for a payment item layout that has no variables or expressions: it maps
 * sixteen views from the inflated tree, passes fifteen of them to the base binding and keeps the
 * root LinearLayout itself. The dirty flags only record whether a rebind is pending, and
 * executeBindings just clears them because there is nothing to apply.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PaymentItemBinding extends ProgressButtonBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout barLayout;
    private long mDirtyFlags;
    
    public PaymentItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills a 16-slot array using sViewsWithIds, where each view ID is given its
        // slot; slot 0 has no ID entry and is read as the root here.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, PaymentItemBinding.sIncludes, PaymentItemBinding.sViewsWithIds));
    }
    
    private PaymentItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (ImageView)array[14], (RelativeLayout)array[11], (TextView)array[13], (TextView)array[10], (ProgressBar)array[12], (Button)array[15], (RelativeLayout)array[9], (ImageView)array[7], (RelativeLayout)array[4], (TextView)array[6], (TextView)array[3], (ProgressBar)array[5], (Button)array[8], (RelativeLayout)array[2], (TextView)array[1]);
        // Set to all ones before invalidateAll narrows it to the single bit this binding uses and
        // schedules the first rebind.
        this.mDirtyFlags = -1L;
        (this.barLayout = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags is synchronized on this binding.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so no field change ever marks the binding dirty.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any variable ID and value without storing anything, so every set is
        // reported as accepted.
        return true;
    }
    
    static {
        sIncludes = null;
        // Slots 1 to 15 are assigned by view ID here; the constructor casts each slot to the view
        // type it expects, so any slot change must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.titleTextView, 1);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.mid_section_layout, 2);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.mid_is_paid, 3);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.mid_amount_layout, 4);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.mid_progress, 5);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.mid_amount_text, 6);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.mid_amount_icon, 7);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.mid_retry, 8);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.end_section_layout, 9);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.end_is_paid, 10);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.end_amount_layout, 11);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.end_progress, 12);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.end_amount_text, 13);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.end_amount_icon, 14);
        PaymentItemBinding.sViewsWithIds.put(mob.banking.android.R.id.end_retry, 15);
    }
}
