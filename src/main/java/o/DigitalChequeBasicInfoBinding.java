package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.DueDateComponent;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.ReasonComponent;
import mobile.banking.view.ShebaSourceComponent;

/**
 * The binding of the digital cheque issue form
 * (fragment_digital_cheque_issue_basic_information), one type for the two names that the code uses
 * (o.DigitalChequeBasicInfoBinding in DigitalChequeBasicInfoFragment and its setters; common.DigitalChequeIssueBinding,
 * the base of its concrete common.DigitalChequeIssueBindingImpl, whose constructor hands the views in the order of
 * their ids: ChequeAmount, depositSourceLayout, digitalChequeIssueWizard, due_layout, okButton, reason_layout,
 * sayadIdTitle, selectSayadId, sheba_layout, transferAmountTitle). The fields carry the names the form reads.
 */
public abstract class DigitalChequeBasicInfoBinding extends ViewDataBinding {
    public final AmountLayout amountView;
    public final DepositSourceComponent depositSelector;
    public final DueDateComponent dueDateView;
    public final Button nextButton;
    public final ReasonComponent infoView;
    public final TextView sayadIdView;
    public final ShebaSourceComponent destDepositView;

    protected DigitalChequeBasicInfoBinding(DataBindingComponent bindingComponent, View root, AmountLayout amountView,
            DepositSourceComponent depositSelector, LevelNavigationLayout wizard, DueDateComponent dueDateView,
            Button nextButton, ReasonComponent infoView, TextView sayadIdTitle, Button sayadIdView,
            ShebaSourceComponent destDepositView, TextView amountTitle) {
        super(bindingComponent, root, 0);
        this.amountView = amountView;
        this.depositSelector = depositSelector;
        this.dueDateView = dueDateView;
        this.nextButton = nextButton;
        this.infoView = infoView;
        this.sayadIdView = sayadIdView;
        this.destDepositView = destDepositView;
    }
}
