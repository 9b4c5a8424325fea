/*
 * Data-binding class for a transaction row layout. It maps the layout's views by id into fixed
 * slots and hands them to ItemBinding's constructor, with the root RelativeLayout in slot 0. It
 * declares no bindable variables, so setVariable accepts any id and executeBindings only clears
 * the dirty flag. invalidateAll marks the binding dirty and requests a rebind, and
 * hasPendingBindings reports true until executeBindings runs.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.CustomTextViewMultiLine;
import mobile.banking.view.StatusTextView;

public final class TransactionRowBinding extends ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 come from these ids; slot 0 holds the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_container, 1);
        sViewsWithIds.put(R.id.imageViewRow, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.textViewValue, 4);
        sViewsWithIds.put(R.id.textViewStatus, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.myDivider, 7);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mRelativeContainer;

    public TransactionRowBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven mapped views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TransactionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above, for example slot 2 is the imageViewRow
        // ImageView and slot 7 the plain divider View.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (StatusTextView) bindings[5]
                , (TextView) bindings[6]
                , (CustomTextViewMultiLine) bindings[4]);
        this.mRelativeContainer = (RelativeLayout) bindings[0];
        this.mRelativeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough, as there are no variables or observed fields to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views here; clearing the flag is what ends
            // hasPendingBindings' true result.
            mDirtyFlags = 0;
        }
    }
}
