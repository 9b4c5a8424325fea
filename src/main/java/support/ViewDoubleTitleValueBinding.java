package support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout view_double_title_value (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (none besides the binder mapper) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ViewDoubleTitleValueBinding extends ViewDataBinding {
    // the views of a merged bank's contract row (mobile.banking.viewholder.MergingLoanContractViewHolder)
    public final View indicatorView;
    public final TextView installmentAmountLabel;
    public final TextView penaltyLabel;
    public final LinearLayout headerView;
    public final TextView titleText;
    public final TextView installmentAmountText;
    public final TextView penaltyText;

    public ViewDoubleTitleValueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        indicatorView = root.findViewById(R.id.extraView);
        installmentAmountLabel = root.findViewById(R.id.firstTitleText);
        penaltyLabel = root.findViewById(R.id.secondTitleText);
        headerView = root.findViewById(R.id.rowLayout);
        titleText = root.findViewById(R.id.thirdValueText);
        installmentAmountText = root.findViewById(R.id.firstValueText);
        penaltyText = root.findViewById(R.id.secondValueText);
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
