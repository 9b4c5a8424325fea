/*
 * Callback run when a report is opened from the list. It forwards the report's id to the
 * activity's view model as an open-detail event and returns the unit value the callback contract
 * expects.
 */
package mobile.banking.activity;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;

import support.LambdaBase;
import support.OneArgFunction;
import support.Checks;
import support.ReportEvent;
import support.UnitValue;

final class OpenReportDetailAction extends LambdaBase implements OneArgFunction {

    private CardTransferReportListDBActivity activity;

    OpenReportDetailAction(CardTransferReportListDBActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object report) {
        var selectedReport = (CardTransferReportDomainEntity) report;
        // The report is passed to a null check before its id is read for the event.
        Checks.checkNotNull(selectedReport, "");
        CardTransferReportListDBActivity.getViewModel(activity).onEvent(new ReportEvent.OpenDetail(selectedReport.id));
        return UnitValue.INSTANCE;
    }
}
