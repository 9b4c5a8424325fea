package support;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

/**
 * Binding of the layout fragment_deposit_close_request (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). It is the base of the generated common.CloseDepositRequestBindingImpl (its
 * BaseBindingApi18), which looks the views up: the three steps of CloseDepositRequestFragment (the choice of the two
 * deposits, the details to confirm, the result) and their rows and buttons, in the order that the Impl hands them on.
 */
public abstract class FragmentDepositCloseRequestBinding extends ViewDataBinding {
    public final Button correctButton;
    public final Button backButton;
    public final Button confirmButton;
    public final LinearLayout layoutDetails;
    public final TextView defineDepositTitle;
    public final TextRowComponent layoutSourceDeposit;
    public final TextRowComponent layoutBalance;
    public final ResponsiveTextRowComponent layoutDefineDeposit;
    public final ResponsiveTextRowComponent layoutDefineDepositSuccess;
    public final ResponsiveTextRowComponent layoutPaymentDeposit;
    public final ResponsiveTextRowComponent layoutPaymentDepositSuccess;
    public final View layoutSelectDefineDeposit;
    public final View layoutSelectPaymentDeposit;
    public final TextView paymentDepositTitle;
    public final Button registerRequestButton;
    public final LinearLayout mainLayout;
    public final LinearLayout layoutResult;
    public final TextView titleConfirmDeposit;
    public final TextView titleSuccessCloseDeposit;

    protected FragmentDepositCloseRequestBinding(DataBindingComponent bindingComponent, View root, Button correctButton,
            Button backButton, Button confirmButton, LinearLayout confirmLayout, TextView defineDepositTitle,
            TextRowComponent layoutAmountDeposit, TextRowComponent layoutBalance, ResponsiveTextRowComponent layoutDefineDeposit,
            ResponsiveTextRowComponent layoutDefineDepositSuccess, ResponsiveTextRowComponent layoutPaymentDeposit,
            ResponsiveTextRowComponent layoutPaymentDepositSuccess, View layoutSelectDefineDeposit, View layoutSelectPaymentDeposit,
            TextView paymentDepositTitle, Button registerRequestButton, LinearLayout mainLayout, LinearLayout successLayout,
            TextView titleConfirmDeposit, TextView titleSuccessCloseDeposit) {
        super(bindingComponent, root, 0);
        this.correctButton = correctButton;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.layoutDetails = confirmLayout;
        this.defineDepositTitle = defineDepositTitle;
        this.layoutSourceDeposit = layoutAmountDeposit;
        this.layoutBalance = layoutBalance;
        this.layoutDefineDeposit = layoutDefineDeposit;
        this.layoutDefineDepositSuccess = layoutDefineDepositSuccess;
        this.layoutPaymentDeposit = layoutPaymentDeposit;
        this.layoutPaymentDepositSuccess = layoutPaymentDepositSuccess;
        this.layoutSelectDefineDeposit = layoutSelectDefineDeposit;
        this.layoutSelectPaymentDeposit = layoutSelectPaymentDeposit;
        this.paymentDepositTitle = paymentDepositTitle;
        this.registerRequestButton = registerRequestButton;
        this.mainLayout = mainLayout;
        this.layoutResult = successLayout;
        this.titleConfirmDeposit = titleConfirmDeposit;
        this.titleSuccessCloseDeposit = titleSuccessCloseDeposit;
    }
}
