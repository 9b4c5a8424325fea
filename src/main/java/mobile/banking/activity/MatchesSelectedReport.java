/*
 * Predicate for dropping a report from the visible list, true only when the report and its id are
 * non-null and the id equals the filter-changed state's query.
 */
package mobile.banking.activity;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;

import support.LambdaBase;
import support.OneArgFunction;
import support.ReportState;

final class MatchesSelectedReport extends LambdaBase implements OneArgFunction {

    private ReportState filter;

    MatchesSelectedReport(ReportState filter) {
        super(1);
        this.filter = filter;
    }

    @Override
    public Object invoke(Object o) {
        var report = (CardTransferReportDomainEntity) o;
        // A report with a null id never matches, so it stays in the list.
        return report != null && report.id != null && report.id
                .equals(((ReportState.FilterChanged) filter).query);
    }
}
