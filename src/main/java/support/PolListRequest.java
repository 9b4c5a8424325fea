package support;

import o.SatnaListState;

/**
 * For its caller (PolListActivity, the Satna list query as the Pol list uses it):
 * the query of the customer's Pol transfers by a searched value and a date range.
 */
public class PolListRequest extends message.PayaListViewModel {
    public String searchValue;
    public String fromDate;
    public String toDate;

    @Override
    protected String tail() {
        return super.tail() + "#searchValue=" + searchValue + "#fromDate=" + fromDate + "#toDate=" + toDate;
    }
}
