/*
 * Binds the close-deposit request screen, which holds the selection, confirm and success layouts
 * in one view tree. The constructor maps 20 views into an array and passes them to the base
 * binding class. Nothing is observed, so mDirtyFlags only tracks a single invalidate-all bit,
 * which invalidateAll sets and executeBindings clears.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public final class CloseDepositRequestBindingImpl extends support.FragmentDepositCloseRequestBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings resolves every
     * slot to a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 is the only flag used; the -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayoutWithLogo rootLayout;

    static {
        VIEW_IDS.put(R.id.layout_select_define_deposit, 2);
        VIEW_IDS.put(R.id.layoutSelectPaymentDeposit, 3);
        VIEW_IDS.put(R.id.defineDepositTitle, 4);
        VIEW_IDS.put(R.id.layoutBalance, 5);
        VIEW_IDS.put(R.id.paymentDepositTitle, 6);
        VIEW_IDS.put(R.id.registerRequestButton, 7);
        VIEW_IDS.put(R.id.confirmLayout, 8);
        VIEW_IDS.put(R.id.titleConfirmDeposit, 9);
        VIEW_IDS.put(R.id.layoutDefineDeposit, 10);
        VIEW_IDS.put(R.id.layoutAmountDeposit, 11);
        VIEW_IDS.put(R.id.layoutPaymentDeposit, 12);
        VIEW_IDS.put(R.id.CorrectButton, 13);
        VIEW_IDS.put(R.id.confirmButton, 14);
        VIEW_IDS.put(R.id.successLayout, 15);
        VIEW_IDS.put(R.id.titleSuccessCloseDeposit, 16);
        VIEW_IDS.put(R.id.layoutDefineDepositSuccess, 17);
        VIEW_IDS.put(R.id.layoutPaymentDepositSuccess, 18);
        VIEW_IDS.put(R.id.backButton, 19);
    }

    public CloseDepositRequestBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 is the root and slot 1 the main layout, neither of them listed in VIEW_IDS; the
        // ids fill slots 2 to 19.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, INCLUDES, VIEW_IDS));
    }

    private CloseDepositRequestBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[13], (Button) bindings[19], (Button) bindings[14], (LinearLayout) bindings[8], (TextView) bindings[4], (TextRowComponent) bindings[11], (TextRowComponent) bindings[5], (ResponsiveTextRowComponent) bindings[10], (ResponsiveTextRowComponent) bindings[17], (ResponsiveTextRowComponent) bindings[12], (ResponsiveTextRowComponent) bindings[18], (View) bindings[2], (View) bindings[3], (TextView) bindings[6], (Button) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[15], (TextView) bindings[9], (TextView) bindings[16]);
        this.rootLayout = (RelativeLayoutWithLogo) bindings[0];
        this.rootLayout.setTag(null);
        // These tags are only needed during mapping and are cleared so the views carry none
        // afterwards.
        this.mainLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so running bindings amounts to clearing the flag
        // under the same lock that invalidateAll and hasPendingBindings use.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
        // Pending exactly while bit 1 from invalidateAll is still set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can mark this binding dirty.
        return false;
    }
}
