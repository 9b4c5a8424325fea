/*
 * Data-binding holder for a layout with card and deposit source pickers, a divider, a submit
 * button, a barrier and a mobile input; the constructor stores the views it is given so callers
 * reach them as fields.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.CardSourceComponent;
import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.ViewMobileInput;

public abstract class DepositCardBinding extends ViewDataBinding {

    public final CardSourceComponent cardSource;

    public final DepositSourceComponent depositSource;

    public final View divider;

    public final Button submitButton;

    /**
     * Unlike the other views, the barrier is private and not final, so only this class can reach
     * it.
     */
    private Barrier barrier;

    public final ViewMobileInput input;



    protected DepositCardBinding(Object container, View root, CardSourceComponent cardSource, DepositSourceComponent depositSource,
                                 View divider, Button submitButton, Barrier barrier, ViewMobileInput input) {
        // Zero observable fields are registered with the base binding, so this holder only exposes
        // views.
        super(container, root, 0);
        this.cardSource = cardSource;
        this.depositSource = depositSource;
        this.divider = divider;
        this.submitButton = submitButton;
        this.barrier = barrier;
        this.input = input;
    }
}
