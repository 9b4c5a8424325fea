package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;

/**
 * For its callers (o.AmountPayBinding, the binding that DataBinderMapperImpl makes
 * for activity_transfer_ceiling_request, and the transfer ceiling request screens that read its views):
 * the views of the ceiling request form (the amount's title and input, the branch button, the unlimited
 * option's row and check box, the OK button, the rule's title and description) and its one variable, the
 * rule being changed (variable 7).
 */
public abstract class AmountPayBindingBase extends ViewDataBinding {
    public final TextView amountTitleView;
    public final AmountLayout amountLayout;
    public final Button branchView;
    public final CheckBox ultimateCheckBox;
    public final RelativeLayout ultimateLayout;
    public final Button okButton;
    public final TextView detailTextView;
    public final TextView titleTextView;
    protected CeilingTransferRuleDescription viewModel;

    protected AmountPayBindingBase(DataBindingComponent component, View root, TextView amountTitleView,
                                   AmountLayout amountLayout, Button branchView, CheckBox ultimateCheckBox,
                                   RelativeLayout ultimateLayout, Button okButton, TextView detailTextView,
                                   TextView titleTextView) {
        super(component, root, 1);
        this.amountTitleView = amountTitleView;
        this.amountLayout = amountLayout;
        this.branchView = branchView;
        this.ultimateCheckBox = ultimateCheckBox;
        this.ultimateLayout = ultimateLayout;
        this.okButton = okButton;
        this.detailTextView = detailTextView;
        this.titleTextView = titleTextView;
    }
}
