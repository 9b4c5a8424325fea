package o;

import java.util.ArrayList;
import java.util.Vector;

/**
 * For its caller (o.PayaListRequest): the bank's answer to a deposit's Paya list
 * (PayaListActivity's message.PayaListViewModel) on the transaction channel. A success is code#1#count, then
 * reference#deposit#destination#amount#date#status of each transfer, read into payload (the destination Sheba as
 * the record's account, the status as its description); a refusal is code#errorCode#message.
 */
public class PayaResult extends FieldResponse {
    /** The transfers of the answer, in its order. */
    public ArrayList<TransferRecordCompact> payload;

    public PayaResult(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        payload = new ArrayList<>();
        if (!successful) {
            return;
        }
        int count = tokens.size() > 2 && UiUtils.isNumeric(tokens.elementAt(2)) ? Integer.parseInt(tokens.elementAt(2)) : 0;
        for (int i = 0, at = 3; i < count && at + 5 < tokens.size(); i++, at += 6) {
            TransferRecordCompact record = new TransferRecordCompact();
            record.reference = tokens.elementAt(at);
            record.account = tokens.elementAt(at + 2);
            record.amount = tokens.elementAt(at + 3);
            record.date = tokens.elementAt(at + 4);
            record.description = tokens.elementAt(at + 5);
            payload.add(record);
        }
    }
}
