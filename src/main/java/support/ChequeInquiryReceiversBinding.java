/*
 * Abstract data-binding holder for a cheque receiver inquiry screen. It keeps the buttons, text
 * views, receiver input, input row, amount layout and two nested layout bindings made from the
 * layout. It also holds a bindable view model, which a concrete subclass sets through
 * setViewModel.
 */
package support;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.ChequeInquiryReceiversViewModel;

public abstract class ChequeInquiryReceiversBinding extends ViewDataBinding {

    @NonNull
    public final AmountLayout amountLayout;

    @NonNull
    public final Button cancelButton;

    @NonNull
    private TextView errorText;

    @NonNull
    private TextView hourlyChartData;

    @NonNull
    public final CustomAutoCompleteTextView receiverInput;

    @NonNull
    public final InputRowComponent inputRow;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final SegmentedViewBinding orientationMode;

    @NonNull
    public final Button submitButton;

    @Bindable
    protected ChequeInquiryReceiversViewModel viewModel;

    @NonNull
    public final HeaderLayoutBinding expandMax;

    protected ChequeInquiryReceiversBinding(Object _bindingComponent, View _root, Button button, Button cancelButton, TextView errorText, TextView hourlyChartData, CustomAutoCompleteTextView receiverInput, SegmentedViewBinding segmentedView, InputRowComponent inputRow, TextView infoText, AmountLayout amountLayout, HeaderLayoutBinding receiversInfo) {
        // The count 2 tells ViewDataBinding how many observable slots to set up for change
        // listeners; subclasses key onFieldChange by these slot numbers.
        super(_bindingComponent, _root, 2);
        // Fields are filled by parameter position, not by parameter name: the first Button becomes
        // submitButton, the segmented view binding becomes orientationMode, and the receiversInfo
        // header binding becomes expandMax.
        this.submitButton = button;
        this.cancelButton = cancelButton;
        this.errorText = errorText;
        this.hourlyChartData = hourlyChartData;
        this.receiverInput = receiverInput;
        this.orientationMode = segmentedView;
        this.inputRow = inputRow;
        this.infoText = infoText;
        this.amountLayout = amountLayout;
        this.expandMax = receiversInfo;
    }

    public abstract void setViewModel(@Nullable ChequeInquiryReceiversViewModel viewModel);
}
