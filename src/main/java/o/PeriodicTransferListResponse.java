package o;

import java.util.ArrayList;
import java.util.Vector;

/**
 * For its caller (o.PeriodicTransferListOpener, the answer to PeriodicListTransferActivity's query of
 * a deposit's periodic transfers): code#1#count, then of each transfer its id#kind#destination#amount#start#count#period
 * #source#active#interval (active "1": it still runs and can be cancelled).
 */
public class PeriodicTransferListResponse extends FieldResponse {
    public ArrayList<PeriodicTransferDetail> transferList;

    public PeriodicTransferListResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        transferList = new ArrayList<>();
        if (!successful || tokens.size() < 3) {
            return;
        }
        int count = Integer.parseInt(tokens.elementAt(2));
        for (int i = 0, at = 3; i < count && at + 9 < tokens.size(); i++, at += 10) {
            PeriodicTransferDetail detail = new PeriodicTransferDetail();
            detail.uniqueID = tokens.elementAt(at);
            detail.destination = tokens.elementAt(at + 2);
            detail.amountEditText = tokens.elementAt(at + 3);
            detail.startDate = tokens.elementAt(at + 4);
            detail.transferCount = tokens.elementAt(at + 5);
            detail.periodType = tokens.elementAt(at + 6);
            detail.source = tokens.elementAt(at + 7);
            detail.isActive = "1".equals(tokens.elementAt(at + 8));
            detail.transferPeriod = tokens.elementAt(at + 9);
            transferList.add(detail);
        }
    }
}
