/*
 * Switches the report list into delete mode when a report is chosen for deletion: it flags that
 * report as deletable, turns on the adapter's delete mode and sets the action button to a fixed
 * label.
 */
package mobile.banking.activity;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;

import support.LambdaBase;
import support.OneArgFunction;
import support.UnitValue;

final class MarkDeletableAction extends LambdaBase implements OneArgFunction {

    private CardTransferReportListDBActivity activity;

    MarkDeletableAction(CardTransferReportListDBActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object deletableReport) {
        var selectedReport = (CardTransferReportDomainEntity) deletableReport;
        // A null argument skips only the flag; delete mode and the button label still change.
        if(selectedReport != null) {
            selectedReport.deletable = true;
        }
        CardTransferReportListDBActivity.getAdapter(activity).deleteMode = true;
        CardTransferReportListDBActivity.getBinding(activity).actionButton.setText("حذف");
        return UnitValue.INSTANCE;
    }
}
