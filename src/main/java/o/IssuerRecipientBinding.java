/*
 * Data binding class for an issuer/recipient layout that has no variables. It resolves fifteen
 * child views by id, plus the root LinearLayout, and hands them to the base binding. A dirty-flag
 * word records whether a rebind is pending. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it because nothing is bound. setVariable accepts any variable
 * without storing it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

public final class IssuerRecipientBinding extends IssuerRecipientLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The field starts with all bits set, so the binding counts as pending from the start. The
     * constructor's call to invalidateAll then narrows it to a single bit.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array. Slot 0 is reserved
        // for the root, so the array holds 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.issuer_layout, 1);
        sViewsWithIds.put(R.id.issuer_name, 2);
        sViewsWithIds.put(R.id.issuer_type, 3);
        sViewsWithIds.put(R.id.issuer_national, 4);
        sViewsWithIds.put(R.id.issuer_divider, 5);
        sViewsWithIds.put(R.id.issuer_mobile, 6);
        sViewsWithIds.put(R.id.navigationImageForIssuer, 7);
        sViewsWithIds.put(R.id.issuer_address, 8);
        sViewsWithIds.put(R.id.recipient_name, 9);
        sViewsWithIds.put(R.id.recipient_type, 10);
        sViewsWithIds.put(R.id.recipient_national, 11);
        sViewsWithIds.put(R.id.recipient_divider, 12);
        sViewsWithIds.put(R.id.recipient_mobile, 13);
        sViewsWithIds.put(R.id.navigationImageForReceiver, 14);
        sViewsWithIds.put(R.id.recipient_address, 15);
    }

    public IssuerRecipientBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills the 16-slot array using sViewsWithIds, and the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private IssuerRecipientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor's parameters, not in slot
        // order. For example, slot 8, the issuer address view, goes first.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (View) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (View) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (TextView) bindings[10]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a first binding pass is requested as soon as the
        // binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method reads and writes dirtyFlags under this instance lock, so they always see a
        // consistent value.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, which tells callers every variable was handled even though none
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so executing the bindings only clears the pending state
            // that hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }
}
