package o;

import java.util.Hashtable;
import java.util.Vector;

import mobile.banking.session.Invoice;

/**
 * For its caller (o.DepositInvoiceTask): the bank's answer to a deposit's statement
 * (DepositInvoiceActivity's requests.DepositInvoiceRequest2) on the transaction channel. A success is
 * code#1#depositNumber#balance#count, then date#amount#description#lineId of each line (the id kept as its invoiceUID, which a note names), the newest first (the amount signed:
 * above zero is money in); the lines are read into invoices under 1 (the oldest) to count (the newest), as the
 * statement list reads them, each with the balance after it. A refusal is code#errorCode#message.
 */
public class DepositInvoiceMessage extends FieldResponse {
    /** The statement's lines by their sequence (1 the oldest). */
    public Hashtable<Integer, Invoice> invoices;
    /** The deposit that the statement is of. */
    public String depositNumber;

    public DepositInvoiceMessage(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        // set here: the base's constructor parses before this class's field initialisers run
        invoices = new Hashtable<>();
        if (!successful || tokens.size() < 5) {
            return;
        }
        depositNumber = tokens.elementAt(2);
        long balance = Long.parseLong(tokens.elementAt(3));
        int count = Integer.parseInt(tokens.elementAt(4));
        for (int i = 0, at = 5; i < count && at + 3 < tokens.size(); i++, at += 4) {
            long amount = Long.parseLong(tokens.elementAt(at + 1));
            Invoice invoice = new Invoice();
            invoice.setSequence(count - i);
            invoice.setCredit(amount > 0);
            invoice.setDepOrCred(amount > 0 ? 0 : 1);
            invoice.setAmount(String.valueOf(Math.abs(amount)));
            invoice.setDate(tokens.elementAt(at));
            invoice.setTotalAmount(String.valueOf(balance));
            invoice.setDescription(tokens.elementAt(at + 2));
            invoice.setInvoiceUID(tokens.elementAt(at + 3));
            invoices.put(invoice.getSequence(), invoice);
            balance -= amount;
        }
    }
}
