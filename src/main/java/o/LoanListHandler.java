package o;

import java.util.ArrayList;

import loan.LoanInfo;
import mobile.banking.activity.LoanListActivity2;

/**
 * For its callers (LoanListActivity2's createAnswerHandler; the list's statics loanItems,
 * reloadLoans and setErrorMessage, which nothing else fills or calls): the customer's loans become the list's
 * loanItems (keyed 1..n, as getLoanItems reads them) and the open list shows them; a refusal shows the list's error view.
 */
public final class LoanListHandler extends ChannelAnswerHandler {

    public LoanListHandler(int id, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(id, data, listener);
    }

    @Override
    protected final String process() throws Exception {
        ArrayList<LoanInfo> loans = ((LoanListResponse) this.parsedResult).loans;
        LoanListActivity2.loanItems.clear();
        for (int i = 0; i < loans.size(); i++) {
            LoanListActivity2.loanItems.put(i + 1, loans.get(i));
        }
        LoanListActivity2.reloadLoans();
        return "";
    }

    @Override
    protected final String fallback() {
        String text = super.fallback();
        LoanListActivity2.setErrorMessage(text);
        return text;
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        return new LoanListResponse(new String(data));
    }
}
