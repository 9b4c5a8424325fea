package common;

import java.util.ArrayList;
import java.util.Vector;

import o.TransferRecordSubB;

/**
 * Written for the build from its caller (common.SatnaListHandler): the bank's answer to the Satna list query
 * (SatnaListActivity's o.SatnaListState) on the transaction channel, split on '$' as the list answers are
 * (o.FocusableInNonTouchMode): code$1$count, then one '#'-separated row a transfer: the bank's id of the transfer,
 * deposit number, effective date, reference number, amount, destination bank, description, remarks, owner's first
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
                record.sourceData = parts[0];
                record.depositNumber = parts[1];
                record.effectiveDate = parts[2];
                record.referenceNumber = parts[3];
                record.amount = parts[4];
                record.destinationBank = parts[5];
                record.description = parts[6];
                record.remarks = parts[7];
                record.ownerFirstName = parts[8];
                record.ownerLastName = parts[9];
                record.ownerName = parts[8] + " " + parts[9];
                record.branch = parts[10];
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
