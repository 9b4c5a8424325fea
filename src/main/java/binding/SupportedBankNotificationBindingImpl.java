/*
 * Wires a notification card layout with no variables, expressions or included layouts. mapBindings
 * places the root CardView in slot 0 and seven views found by id in slots 1 to 7, and the base
 * class keeps them as typed fields. A single dirty bit only records whether a rebind was requested
 * since the last executeBindings, which just clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public final class SupportedBankNotificationBindingImpl extends SupportedBankNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7; together with slot 0 for the root, this gives the 8 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 1);
        sViewsWithIds.put(R.id.layoutCancel, 2);
        sViewsWithIds.put(R.id.imageViewCancel, 3);
        sViewsWithIds.put(R.id.layoutNotification, 4);
        sViewsWithIds.put(R.id.supportedBankNotificationTextView, 5);
        sViewsWithIds.put(R.id.imageViewInfo, 6);
        sViewsWithIds.put(R.id.textViewInfoContent, 7);
    }

    public SupportedBankNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SupportedBankNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 3 comes first and the root
        // CardView in slot 0 comes fourth.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[2], (androidx.cardview.widget.CardView) bindings[0], (RelativeLayout) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[7]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false and never marks
        // the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variableId returns true, and the value is discarded.
        return true;
    }
}
