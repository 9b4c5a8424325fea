package o;

import mobile.banking.session.Invoice;

/**
 * For its one subclass (o.SerialNumberBranchHandler): the base of a handler of a QR code's
 * message; it keeps the message and the record (a bill's mobile.banking.session.Invoice, whose secondary serial
 * number and branch the subclass sets) that readFields fills from the message's parts, from the given index on.
 * How the message is split and which index is read are in no file of the tree, so nothing here splits it.
 */
public abstract class QrMessageHandler {
    protected final String message;
    protected final Invoice entity = new Invoice();

    protected QrMessageHandler(String message) {
        this.message = message;
    }

    protected abstract void readFields(String[] parts, int index);
}
