package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_mci_bill_confirm (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (none besides the binder mapper) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentMciBillConfirmBinding extends ViewDataBinding {
    // the views MCIBillConfirmFragment reads (their types as o.DialogTitle's binding of this screen names them)
    public final mobile.banking.view.SourceInfoComponent sourceInfo;
    public final android.widget.FrameLayout cardPaymentComponent;
    public final o.MciBillTicketBinding billTicket;
    public final View periodicLayout;
    public final androidx.appcompat.widget.SwitchCompat periodicSwitch;
    public final mobile.banking.view.ViewPeriodicForm periodicPayment;
    public final android.widget.Button payButton;

    public FragmentMciBillConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.sourceInfo = root.findViewById(R.id.sourceInfo);
        this.cardPaymentComponent = root.findViewById(R.id.cardPaymentComponent);
        this.billTicket = new o.MciBillTicketBinding(root.findViewById(R.id.billTicket));
        this.periodicLayout = root.findViewById(R.id.periodicLayout);
        this.periodicSwitch = root.findViewById(R.id.periodicSwitch);
        this.periodicPayment = root.findViewById(R.id.periodicPayment);
        this.payButton = root.findViewById(R.id.payButton);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
