package banks;

import selection.SelectionItem;

/**
 * For its caller (mobile.banking.util.BankUtil.requestBankListAsync): who asked
 * for the bank list. requesterContext is the screen that asked (reset once the answer is in, when it is a
 * mobile.banking.util.ResettableActivity); requestProvider receives the banks.
 */
public class BankListRequester {
    public Object requesterContext;
    public Receiver requestProvider;

    public BankListRequester(Object requesterContext, Receiver requestProvider) {
        this.requesterContext = requesterContext;
        this.requestProvider = requestProvider;
    }

    /** Receives the bank list that was asked for. */
    public interface Receiver {
        void onDataAvailable(SelectionItem[] banks);
    }
}
