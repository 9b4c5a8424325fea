/*
 * Abstract binding base exposing two input-row components and a bindable view model that concrete
 * subclasses must accept through setViewModel.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.SayadChequeParentViewModel;

public abstract class MenuPopupWindow$MenuDropDownListView$Api17Impl extends ViewDataBinding {
    @Bindable
    protected SayadChequeParentViewModel viewModel;
    public final InputRowComponent firstInputRow;
    public final InputRowComponent secondInputRow;

    protected MenuPopupWindow$MenuDropDownListView$Api17Impl(Object obj, View view, InputRowComponent firstInputRow, InputRowComponent secondInputRow) {
        super(obj, view, 0);
        this.firstInputRow = firstInputRow;
        this.secondInputRow = secondInputRow;
    }

    /**
     * Subclasses decide how the view model is stored and applied to the two input rows.
     */
    public abstract void setViewModel(SayadChequeParentViewModel sayadChequeParentViewModel);
}
