package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

/**
 * The binding of the layout fragment_deposit_close_request_detail that
 * o.DepositCloseRequestDetailFragment reads (the rows of a deposit closing request), as the data binding compiler would
 * make it; its implementation, the binder mapper's support.FragmentDepositCloseRequestDetailBinding, hands it the views
 * in this order.
 */
public abstract class FragmentDepositCloseRequestDetailBinding extends ViewDataBinding {
    public final TextRowComponent agentBranchRow;
    public final ResponsiveTextRowComponent commentRow;
    public final TextRowComponent requestTimeRow;
    public final TextRowComponent stateTimeRow;
    public final TextRowComponent depositNumberRow;
    public final TextRowComponent settlementDepositRow;
    public final TextRowComponent statusLayout;
    public final TextRowComponent requestGatewayRow;
    public final TextRowComponent closeTypeRow;

    protected FragmentDepositCloseRequestDetailBinding(DataBindingComponent bindingComponent, View root, TextRowComponent agentBranchRow,
                                                       ResponsiveTextRowComponent commentRow, TextRowComponent requestTimeRow,
                                                       TextRowComponent stateTimeRow, TextRowComponent depositNumberRow,
                                                       TextRowComponent settlementDepositRow, LinearLayout requestLayout,
                                                       TextRowComponent statusLayout, TextRowComponent requestGatewayRow,
                                                       TextRowComponent closeTypeRow) {
        super(bindingComponent, root, 0);
        this.agentBranchRow = agentBranchRow;
        this.commentRow = commentRow;
        this.requestTimeRow = requestTimeRow;
        this.stateTimeRow = stateTimeRow;
        this.depositNumberRow = depositNumberRow;
        this.settlementDepositRow = settlementDepositRow;
        this.statusLayout = statusLayout;
        this.requestGatewayRow = requestGatewayRow;
        this.closeTypeRow = closeTypeRow;
    }
}
