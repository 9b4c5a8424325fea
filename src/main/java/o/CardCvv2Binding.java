/*
 * Data-binding class for a layout with a password field, a CVV2 entry section with a save
 * checkbox, a button and a progress indicator. It collects twelve views from the root through the
 * static id-to-index table and passes eleven of them to the base class. The constructor tags the
 * root and marks everything dirty. No variables or observable fields are bound, so executeBindings
 * only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardCvv2Binding extends CardCvv2BindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no id
     * entry and is taken by position, so slots 1 to 11 must match the casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public CardCvv2Binding(DataBindingComponent component, View view)
    {
        // 12 is the size of the bindings array: the root at index 0 plus the eleven ids registered
        // in the static block.
        this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private CardCvv2Binding(DataBindingComponent component, View view, Object bindings[])
    {
        // Each index cast here must match the view type registered for that slot, or construction
        // fails with a ClassCastException; for example, index 6 must be the ProgressBar.
        super(component, view, (FrameLayout)bindings[4], (RelativeLayout)bindings[2], (Button)bindings[5], (EditText)bindings[9], (LinearLayout)bindings[7], (CheckBox)bindings[11], (LinearLayout)bindings[10], (TextView)bindings[8], (TextView)bindings[1], (ProgressBar)bindings[6], (EditText)bindings[3]);
        // Sets every flag bit dirty before invalidateAll narrows the flags to the single bit this
        // binding uses.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout)bindings[0];
        // Removes the binding tag that mapBindings used to find the root view; setRootTag then
        // attaches this binding to the root.
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Only one flag bit exists because nothing else can change, and requestRebind
            // schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit, including the -1 from construction, means a rebind is still pending.
            if (mDirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound, so a rebind only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // Every variable id is accepted and ignored, and returning true reports it as handled.
        return true;
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.pinLabel, 1);
        sViewsWithIds.put(mob.banking.android.R.id.cardPasswordFieldLayout, 2);
        sViewsWithIds.put(mob.banking.android.R.id.vPasswordEditText, 3);
        sViewsWithIds.put(mob.banking.android.R.id.buttonLayout, 4);
        sViewsWithIds.put(mob.banking.android.R.id.cardTransactionRequestPassword, 5);
        sViewsWithIds.put(dmax.dialog.R.id.progress, 6);
        sViewsWithIds.put(mob.banking.android.R.id.cvv2Layout, 7);
        sViewsWithIds.put(mob.banking.android.R.id.cvv2Title, 8);
        sViewsWithIds.put(mob.banking.android.R.id.cvv2EditText, 9);
        sViewsWithIds.put(mob.banking.android.R.id.cvv2SaveLayout, 10);
        sViewsWithIds.put(mob.banking.android.R.id.cvv2SaveCheckBox, 11);
    }
}
