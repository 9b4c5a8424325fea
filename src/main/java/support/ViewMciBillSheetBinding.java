package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout view_mci_bill_sheet (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (app.BillSheetFragment, whose
 * ProgressButtonBaseBinding it is) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ViewMciBillSheetBinding extends ViewDataBinding {
    public final View closeButton;
    public final View mobileAmountLayout;
    public final TextView mobileAmountText;
    public final View mobileProgress;
    public final TextView mobileMessageText;
    public final View actionButton;
    public final View detailsButton;
    public final View mobileNowAmountLayout;
    public final TextView mobileNowAmountText;
    public final View mobileNowProgress;
    public final TextView mobileNowMessageText;
    public final View retryButton;

    public ViewMciBillSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.mobileAmountLayout = root.findViewById(R.id.mobileAmountLayout);
        this.mobileAmountText = root.findViewById(R.id.mobileAmountText);
        this.mobileProgress = root.findViewById(R.id.mobileProgress);
        this.mobileMessageText = root.findViewById(R.id.mobileMessageText);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.detailsButton = root.findViewById(R.id.detailsButton);
        this.mobileNowAmountLayout = root.findViewById(R.id.mobileNowAmountLayout);
        this.mobileNowAmountText = root.findViewById(R.id.mobileNowAmountText);
        this.mobileNowProgress = root.findViewById(R.id.mobileNowProgress);
        this.mobileNowMessageText = root.findViewById(R.id.mobileNowMessageText);
        this.retryButton = root.findViewById(R.id.retryButton);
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
