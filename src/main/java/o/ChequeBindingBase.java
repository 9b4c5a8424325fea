package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import support.LayoutInfoContentBinding;

/**
 * For its callers (o.ChequeInfoBinding, the binding that the app's binder mapper builds for
 * activity_transfer_ceiling_confirm; TransferCeilingRequestConfirmActivity and its increase form): the base of that
 * layout's binding, holding its views in the order that ChequeInfoBinding hands them over, and its one variable
 * (7: the rule's description, which ChequeInfoBinding observes as local field 0; the included info content is 1).
 */
public abstract class ChequeBindingBase extends ViewDataBinding {
    /** The inner button panel (buttonPanelInner), hidden by the plain confirm screen. */
    public final LinearLayout extraLayout;
    /** The increase form's acceptance check (checkbox_confirm_increase_ceiling). */
    public final CheckBox termsCheckBox;
    /** The part holding that check (confirm_increase_ceiling_layout), shown by the increase form. */
    public final RelativeLayout termsLayout;
    /** correctionButton: back to the form. */
    public final Button backButton;
    public final LayoutInfoContentBinding infoContent;
    /** okButton: sends the request. */
    public final Button confirmButton;
    /** rowsLayout: the rows of the rule that the screen adds. */
    public final LinearLayout detailsLayout;
    public final TextView detailTextView;
    public final TextView titleTextView;
    protected CeilingTransferRuleDescription viewModel;

    protected ChequeBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout extraLayout,
            CheckBox termsCheckBox, RelativeLayout termsLayout, Button backButton, LayoutInfoContentBinding infoContent,
            Button confirmButton, LinearLayout detailsLayout, TextView detailTextView, TextView titleTextView) {
        super(bindingComponent, root, 2);
        this.extraLayout = extraLayout;
        this.termsCheckBox = termsCheckBox;
        this.termsLayout = termsLayout;
        this.backButton = backButton;
        this.infoContent = infoContent;
        this.confirmButton = confirmButton;
        this.detailsLayout = detailsLayout;
        this.detailTextView = detailTextView;
        this.titleTextView = titleTextView;
    }
}
