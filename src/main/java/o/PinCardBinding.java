/*
 * Abstract data-binding base for the PIN card layout. It exposes the three PIN input rows
 * (current, new and repeat) and the binding of the included CVV2 card view. inflate builds it from
 * the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import support.ViewCardCvv2Binding;
import mobile.banking.view.InputRowComponent;

public abstract class PinCardBinding extends ViewDataBinding {
    public final InputRowComponent currentPinRow;
    public final ViewCardCvv2Binding viewCardCvv2;
    public final InputRowComponent newPinRow;
    public final InputRowComponent repeatNewPinRow;

    protected PinCardBinding(Object obj, View view, InputRowComponent inputRowComponent, ViewCardCvv2Binding viewCardCvv2Binding, InputRowComponent inputRowComponent2, InputRowComponent inputRowComponent3) {
        // The 1 is the count of observed local fields; here that field is the included CVV2
        // binding, which appears as field id 0 in onFieldChange.
        super(obj, view, 1);
        this.currentPinRow = inputRowComponent;
        this.viewCardCvv2 = viewCardCvv2Binding;
        this.newPinRow = inputRowComponent2;
        this.repeatNewPinRow = inputRowComponent3;
    }

    public static PinCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is true, so the inflated layout is added to viewGroup.
        return (PinCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pin_card_component, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
