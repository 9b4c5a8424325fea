package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the layout fragment_close_deposit_filter that
 * o.DepositCloseFilterFragment reads (the two date fields, the gateway and status pickers and the confirm button), as
 * the data binding compiler would make it; the binder mapper's support.FragmentCloseDepositFilterBinding implements it.
 */
public abstract class FragmentDepositCloseFilterBinding extends ViewDataBinding {
    public final TextView startDateField;
    public final TextView endDateField;
    public final View gatewayField;
    public final View statusField;
    public final View confirmButton;

    protected FragmentDepositCloseFilterBinding(DataBindingComponent bindingComponent, View root, TextView startDateField,
                                                TextView endDateField, View gatewayField, View statusField, View confirmButton) {
        super(bindingComponent, root, 0);
        this.startDateField = startDateField;
        this.endDateField = endDateField;
        this.gatewayField = gatewayField;
        this.statusField = statusField;
        this.confirmButton = confirmButton;
    }
}
