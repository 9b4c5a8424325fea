package message;

import o.SatnaListState;

/**
 * For its caller (PayaListActivity, the Satna list query with a source deposit):
 * the query of the Paya transfers of one deposit (depositTag: the deposit's number).
 */
public class PayaListViewModel extends SatnaListState {
    public String depositTag;

    @Override
    protected String tail() {
        return super.tail() + "#depositNumber=" + depositTag;
    }
}
