/*
 * Holds the views of a cheque-info row (icon, container, title, divider, value) and the
 * ChakadChequeInfoNetworkModel bound to them. A concrete subclass supplies setChequeInfo, and
 * getChequeInfo reads the bindable field back.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel;

public abstract class ChakadChequeInfoBinding extends ViewDataBinding {

    /**
     * Marked bindable so the data-binding framework can refresh views when the subclass setter
     * changes it.
     */
    @Bindable
    protected ChakadChequeInfoNetworkModel chequeInfo;
    private androidx.appcompat.widget.AppCompatImageView icon;
    private LinearLayout container;
    public final TextView titleText;
    public final View divider;
    public final TextView valueText;

    protected ChakadChequeInfoBinding(Object component, View view,
            androidx.appcompat.widget.AppCompatImageView icon,
            LinearLayout container,
            TextView titleText,
            View divider,
            TextView valueText) {
        // The 0 is the count of observable local fields, so this binding watches none of its own.
        super(component, view, 0);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
        this.valueText = valueText;
    }

    public final ChakadChequeInfoNetworkModel getChequeInfo() {
        return chequeInfo;
    }

    public abstract void setChequeInfo(ChakadChequeInfoNetworkModel chequeInfo);
}
