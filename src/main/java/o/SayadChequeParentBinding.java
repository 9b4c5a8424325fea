/*
 * Abstract data binding for a Sayad cheque form. It has a back header and a footer included as
 * nested bindings, an auto-complete input, a checkbox, confirm, cancel and clear buttons, a level
 * navigation layout, an expandable recycler view and several linear layouts. A generated subclass
 * supplies the views and implements setViewModel.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.SayadChequeParentViewModel;

public abstract class SayadChequeParentBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button confirmButton;
    public final Button clearButton;
    public final CheckBox checkBox;
    public final CustomAutoCompleteTextView autoCompleteInput;
    public final ExpandableHeightRecyclerView recyclerView;
    public final LevelNavigationLayout navigationLayout;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutFourth;
    public final FooterViewBinding footerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final HeaderWithBackBinding headerBinding;
    private LinearLayout layoutThird;
    private LinearLayout layoutFifth;

    @Bindable
    protected SayadChequeParentViewModel viewModel;

    /**
     * Parameter order is not field order: confirm comes before cancel, and the two included
     * bindings come last, so callers must pass views in exactly this sequence.
     */
    protected SayadChequeParentBinding(Object component, View view, Button confirmButton,
                                       Button cancelButton, CheckBox checkBox,
                                       CustomAutoCompleteTextView autoComplete, Button clearButton,
                                       View divider, LinearLayout layoutFirst,
                                       LinearLayout layoutSecond, LinearLayout layoutThird,
                                       LevelNavigationLayout navigationLayout,
                                       LinearLayout layoutFourth, LinearLayout layoutFifth,
                                       ExpandableHeightRecyclerView recyclerView,
                                       TextView titleText, TextView subtitleText,
                                       HeaderWithBackBinding headerBinding,
                                       FooterViewBinding footerView) {
        // Two reserves two local observable field slots for the subclass to register.
        super(component, view, 2);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.checkBox = checkBox;
        this.autoCompleteInput = autoComplete;
        this.clearButton = clearButton;
        this.divider = divider;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.navigationLayout = navigationLayout;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerBinding = headerBinding;
        this.footerView = footerView;
    }

    /**
     * Declared here only; the generated subclass supplies the body.
     */
    public abstract void setViewModel(SayadChequeParentViewModel viewModel);
}
