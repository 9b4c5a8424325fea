/*
 * Data-binding class for the digital cheque issue screen: it maps ten child views of the
 * LinearLayout root into the fields of DigitalChequeBasicInfoBinding and has no variables or
 * expressions to evaluate. Its only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the instance lock.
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

import mobile.banking.view.AmountLayout;
import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.DueDateComponent;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.ReasonComponent;
import mobile.banking.view.ShebaSourceComponent;
import o.DigitalChequeBasicInfoBinding;

public final class DigitalChequeIssueBindingImpl extends DigitalChequeBasicInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, and these
     * ten ids fill slots 1 to 10, which the private constructor casts back to view types.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so bindings count as pending even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.digitalChequeIssueWizard, 1);
        sViewsWithIds.put(R.id.depositSourceLayout, 2);
        sViewsWithIds.put(R.id.sayadIdTitle, 3);
        sViewsWithIds.put(R.id.selectSayadId, 4);
        sViewsWithIds.put(R.id.transferAmountTitle, 5);
        sViewsWithIds.put(R.id.ChequeAmount, 6);
        sViewsWithIds.put(R.id.due_layout, 7);
        sViewsWithIds.put(R.id.reason_layout, 8);
        sViewsWithIds.put(R.id.sheba_layout, 9);
        sViewsWithIds.put(R.id.okButton, 10);
    }

    public DigitalChequeIssueBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the array size: the root plus the ten mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private DigitalChequeIssueBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the order the superclass constructor expects, not by index; for
        // example slot 6, the AmountLayout, goes first.
        super(dataBindingComponent, view, (AmountLayout) objArr[6], (DepositSourceComponent) objArr[2], (LevelNavigationLayout) objArr[1], (DueDateComponent) objArr[7], (Button) objArr[10], (ReasonComponent) objArr[8], (TextView) objArr[3], (Button) objArr[4], (ShebaSourceComponent) objArr[9], (TextView) objArr[5]);
        this.mRoot = (LinearLayout) objArr[0];
        // Clears the root's tag before setRootTag tags the view with this binding; invalidateAll
        // then schedules the first rebind.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // There are no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
