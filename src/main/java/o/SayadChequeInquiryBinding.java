/*
 * Abstract binding base for a cheque inquiry screen. It exposes the submit button, the input row
 * and the included header and progress-button bindings. It keeps a bindable
 * SayadChequeInquiryViewModel that a generated subclass sets through setViewModel.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.SayadChequeInquiryViewModel;
import support.ViewButtonWithProgressBinding;
import support.ViewHeaderWithBackBinding;

public abstract class SayadChequeInquiryBinding extends ViewDataBinding {
    public final Button submitButton;
    public final ViewButtonWithProgressBinding progressButton;
    public final InputRowComponent inputRow;
    public final ViewHeaderWithBackBinding header;
    @Bindable
    protected SayadChequeInquiryViewModel viewModel;

    protected SayadChequeInquiryBinding(Object bindingComponent, View view, Button submitButton,
                                        ViewButtonWithProgressBinding progressButton,
                                        InputRowComponent inputRow, ViewHeaderWithBackBinding header) {
        // Reserves two local observable field slots in ViewDataBinding.
        super(bindingComponent, view, 2);
        this.submitButton = submitButton;
        this.progressButton = progressButton;
        this.inputRow = inputRow;
        this.header = header;
    }

    public abstract void setViewModel(SayadChequeInquiryViewModel viewModel);
}
