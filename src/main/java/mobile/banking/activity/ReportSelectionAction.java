/*
 * Callback given to the report adapter for delete-button clicks. It sends the clicked report to
 * the activity's view model as a selection event.
 */
package mobile.banking.activity;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;

import support.LambdaBase;
import support.OneArgFunction;
import support.ReportEvent;
import support.UnitValue;

final class ReportSelectionAction extends LambdaBase implements OneArgFunction {

    private CardTransferReportListDBActivity activity;

    ReportSelectionAction(CardTransferReportListDBActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object report) {
        var selectedReport = (CardTransferReportDomainEntity) report;
        // A null report sends no event, but the unit value is returned either way, so the caller
        // sees the same result.
        if (selectedReport != null) {
            CardTransferReportListDBActivity.getViewModel(activity).onEvent(
                    new ReportEvent.Select(selectedReport)
            );
        }
        return UnitValue.INSTANCE;
    }
}
