/*
 * Reads a satchel search answer into TransferDetailWrapper objects. parseBody takes a message only
 * on failure, then reads groups of 11 fields starting at index 3. The last field of each group is
 * a '#'-separated payload, which is decoded by request type into a nested record.
 */
package o;

import java.util.Vector;

/** The satchel search's answer (support.SatchelListNavigator); its fields are split on '$' (the details hold the '#'). */
public final class IndicationInstance extends FieldResponse {
    public Vector<TransferDetailWrapper> details;

    public IndicationInstance(String buffer) {
        super(buffer);
    }

    @Override
    protected final void parseBody(Vector<String> buffer) {
        // The parts passed in are replaced by dollarFields(), so the argument's contents are not
        // read.
        buffer = dollarFields();
        if (buffer.size() > 1) {
            // message gets part 2 only when the answer is not successful and at least three parts
            // exist; otherwise it is set to null.
            message = !successful && buffer.size() > 2 ? buffer.elementAt(2) : null;
        }

        this.details = new Vector<>();

        // With 25 parts, i takes the values 3 and 14, giving two records. A final group shorter
        // than 11 fields throws.
        for(int i = 3; i < buffer.size(); i += 11) {
            TransferDetailWrapper detail = new TransferDetailWrapper();
            // A non-numeric id throws outside the try and ends the whole parse.
            detail.id = Integer.valueOf(buffer.elementAt(i));
            detail.depositNumber = buffer.elementAt(i + 1);
            detail.requestType = buffer.elementAt(i + 2);
            detail.status = buffer.elementAt(i + 3);
            detail.requester = buffer.elementAt(i + 4);
            detail.requestDate = buffer.elementAt(i + 5);
            detail.expireDate = buffer.elementAt(i + 6);
            detail.trackingNumber = buffer.elementAt(i + 7);
            detail.description = buffer.elementAt(i + 8);
            detail.note = buffer.elementAt(i + 9);
            String payload = buffer.elementAt(i + 10);

            try {
                // The payload is split on '#', and its first two fields are read according to the
                // code in requestType.
                Vector<String> payloadParts = ResponseTokens.split(payload);
                DepositTransferRecord event;
                // Codes "301", "828" and "825" give a DepositTransferRecord and "821" a
                // TransferRecordSubA. Any other code leaves the payload unused.
                if (!detail.requestType.equals("301") && !detail.requestType.equals("828") && !detail.requestType.equals("825")) {
                    if (detail.requestType.equals("821")) {
                        TransferRecordSubA record = new TransferRecordSubA();
                        record.loanNumber = payloadParts.elementAt(0);
                        record.amount = payloadParts.elementAt(1);
                        detail.detail = record;
                    }
                } else {
                    event = new DepositTransferRecord();
                    event.destination = payloadParts.elementAt(0);
                    event.amount = payloadParts.elementAt(1);
                    detail.detail = event;
                }
            } catch (Exception e) {
                // A payload with fewer than two fields fails here. The record is still added
                // below, with detail left unset.
                NoOpLogger.read();
            }

            this.details.addElement(detail);
        }

    }
}
