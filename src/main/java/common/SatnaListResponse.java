package common;

import java.util.ArrayList;
import java.util.Vector;

import o.TransferRecordSubB;

/**
 * For its caller (common.SatnaListHandler): the bank's answer to the Satna list query
 * (SatnaListActivity's o.SatnaListState) on the transaction channel, split on '$' as the list answers are
 * (o.FocusableInNonTouchMode): code$1$count, then one '#'-separated row a transfer: deposit number, effective date, reference number, amount, destination bank, description, remarks, owner's first
 * name, owner's last name, branch; a refusal is code$errorCode$message.
 */
public class SatnaListResponse extends o.FocusableInNonTouchMode {
    /** The transfers of the answer, in its order. */
    public ArrayList<TransferRecordSubB> result;

    public SatnaListResponse(String text) {
        super(text);
    }

    @Override
    protected void onTransact(Vector<String> fields) {
        result = new ArrayList<>();
        for (int i = 2; i < fields.size(); i++) {
            if (fields.elementAt(i).contains("#")) {
                String[] parts = fields.elementAt(i).split("#", -1);
                TransferRecordSubB record = new TransferRecordSubB();
                record.depositNumber = parts[0];
                record.effectiveDate = parts[1];
                record.referenceNumber = parts[2];
                record.amount = parts[3];
                record.destinationBank = parts[4];
                record.description = parts[5];
                record.remarks = parts[6];
                record.ownerFirstName = parts[7];
                record.ownerLastName = parts[8];
                record.ownerName = parts[7] + " " + parts[8];
                record.branch = parts[9];
                result.add(record);
            }
        }
    }

    @Override
    protected void asBinder(Vector<String> fields) {
        onConnectionFailed = fields.size() > 2 ? fields.elementAt(2) : null;
    }

    /** A refusal's text (the bank's message). */
    public String getText() {
        return message;
    }
}
