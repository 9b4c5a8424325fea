/*
 * Response that turns its split buffer into TransferRecordExtended rows. onTransact skips the
 * first two parts and makes a record from each later part that contains '#'. asBinder keeps the
 * third part as message text, with '#' replaced by newlines.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

public final class HoverableNode extends FocusableInNonTouchMode {
    public ArrayList<TransferRecordExtended> polList;

    public HoverableNode(String buffer) {
        super(buffer);
    }

    @Override
    protected final void onTransact(Vector<String> buffer) {
        this.polList = new ArrayList<>();

        // Parts 0 and 1 are never read as rows, and later parts without '#' are skipped instead of
        // failing.
        for(int i = 2; i < buffer.size(); ++i) {
            String line = buffer.elementAt(i).toString();
            if (line.contains("#")) {
                // The limit of -1 keeps trailing empty fields, so "a##" yields three fields rather
                // than one, which keeps the column positions fixed.
                String[] parts = line.split("#", -1);
                TransferRecordExtended record = new TransferRecordExtended();
                // Unused columns are still read, so a line with fewer than 18 fields throws.
                String column0 = parts[0];
                record.referenceNumber = parts[1];
                String column2 = parts[2];
                record.destinationDetail = parts[3];
                String column4 = parts[4];
                record.amount = parts[5];
                String column6 = parts[6];
                record.feeAmount = parts[7];
                record.depositNumber = parts[8];
                String column9 = parts[9];
                record.effectiveDate = parts[10];
                record.dateDetail = parts[11];
                record.status = parts[12];
                String column13 = parts[13];
                record.shebaOwnerName = parts[14];
                String column15 = parts[15];
                String column16 = parts[16];
                String column17 = parts[17];
                // Derived from the fourth column (parts[3]) through a lookup, so it must be set
                // after destinationDetail.
                record.destinationBank = BankDepositHelper.getBankInfo(record.destinationDetail).name;
                this.polList.add(record);
            }
        }

    }

    @Override
    protected final void asBinder(Vector<String> buffer) {
        try {
            // If reading index 2 throws, the catch below only logs, and onConnectionFailed keeps
            // whatever value it had before.
            if (buffer.size() > 1) {
                this.onConnectionFailed = buffer.elementAt(2);
                if (this.onConnectionFailed.contains("#")) {
                    // For example, "A#B" is stored as the two lines "A" and "B".
                    this.onConnectionFailed = this.onConnectionFailed.replace("#", "\n");
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.onTransact();
        }

    }
}
