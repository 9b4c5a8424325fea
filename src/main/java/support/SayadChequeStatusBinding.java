/*
 * Abstract data binding that holds two text rows, three linear containers, an expandable-height
 * list and a nested binding for an included item. It also exposes a bindable view model that
 * generated code reads when binding.
 */
package support;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.SayadChequeStatusViewModel;

public abstract class SayadChequeStatusBinding extends ViewDataBinding {

    @Bindable
    protected SayadChequeStatusViewModel viewModel;
    public final TextRowComponent firstRow;
    private TextRowComponent secondRow;
    private LinearLayout firstContainer;
    private LinearLayout secondContainer;
    private LinearLayout thirdContainer;
    private ExpandableHeightRecyclerView recyclerView;
    /**
     * Binding of an included layout, kept public so callers can reach its views directly.
     */
    public final ExpandableListItemBinding listItemExpandMax;

    protected SayadChequeStatusBinding(Object obj, View view, TextRowComponent textRowComponent, TextRowComponent textRowComponent2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ExpandableHeightRecyclerView expandableHeightRecyclerView, ExpandableListItemBinding expandableListItemBinding) {
        // The 1 reserves one observable local field slot in ViewDataBinding.
        super(obj, view, 1);
        this.firstRow = textRowComponent;
        this.secondRow = textRowComponent2;
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        this.thirdContainer = linearLayout3;
        this.recyclerView = expandableHeightRecyclerView;
        this.listItemExpandMax = expandableListItemBinding;
    }
}
