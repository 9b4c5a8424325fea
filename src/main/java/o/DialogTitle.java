/*
 * Binds an inflated bill-payment layout to typed view fields through Android data binding. The
 * constructor has mapBindings resolve eleven views using the index tables built in the static
 * block, then passes the typed views to BillPaymentBinding and adopts an included item binding. A
 * dirty-flag word, guarded by synchronizing on this, records pending work. invalidateAll and
 * changes in the included binding set its bits, and executeBindings clears them and forwards
 * rebinding to the included binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.SourceInfoComponent;
import mobile.banking.view.ViewPeriodicForm;

public final class DialogTitle extends BillPaymentBinding {

    /**
     * Declares one include: the container at index 1 holds the item layout, whose binding lands at
     * index 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 3 to 10 of the bindings array, which stay aligned with the casts in
     * the private constructor.
     */
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout hourlyChartData;
    private final NestedScrollView scrollView;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[]{"view_transaction_bill_group_item"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_transaction_bill_group_item});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(mob.banking.android.R.id.sourceInfo, 3);
        VIEW_IDS.put(mob.banking.android.R.id.divider, 4);
        VIEW_IDS.put(mob.banking.android.R.id.cardPaymentComponent, 5);
        VIEW_IDS.put(mob.banking.android.R.id.pay_periodic, 6);
        VIEW_IDS.put(mob.banking.android.R.id.periodic_title, 7);
        VIEW_IDS.put(mob.banking.android.R.id.view_periodic, 8);
        VIEW_IDS.put(mob.banking.android.R.id.barrier1, 9);
        VIEW_IDS.put(mob.banking.android.R.id.payBill, 10);
    }

    /**
     * Starts with every bit set so bindings count as pending until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long dirtyFlags = -1;

    public DialogTitle(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    /**
     * Array indices follow INCLUDES and VIEW_IDS; for example, bindings[9] is the barrier and
     * bindings[2] the included item binding.
     */
    private DialogTitle(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, ((Barrier) bindings[9]), ((ViewTransactionBillGroupItemBinding) bindings[2]), ((FrameLayout) bindings[5]), ((View) bindings[4]), ((Button) bindings[10]), ((SwitchCompat) bindings[6]), ((TextView) bindings[7]), ((SourceInfoComponent) bindings[3]), ((ViewPeriodicForm) bindings[8]));
        // Registers the included binding as local field 0, so its change notifications reach
        // onFieldChange.
        setContainedBinding(billGroupItem);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.hourlyChartData = (ConstraintLayout) bindings[1];
        this.hourlyChartData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; the included binding is invalidated on its own in the
            // next step.
            dirtyFlags = 0x2L;
        }
        billGroupItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (billGroupItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        billGroupItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBillGroupComponent((ViewTransactionBillGroupItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBillGroupComponent(ViewTransactionBillGroupItemBinding binding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; for example, flags 0x0 become 0x1, and other
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before rebinding, and the only work done is executing the included
            // binding.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(billGroupItem);
    }
}
