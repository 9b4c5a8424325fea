/*
 * Turns a response's fields into Invoice objects keyed by sequence number. ResponseParser hands
 * the fields to parseFields, where field 3 says whether rows carry details, field 4 is kept as a
 * header, and each later field containing '#' becomes one invoice. The packed date is reformatted
 * by inserts at offsets that already count the separators added before them. Subclasses read the
 * row parts after the fixed ones through parseDetails, which receives the index of the first
 * unread part.
 */
package app;

import java.util.Hashtable;
import java.util.Vector;

import mobile.banking.session.Invoice;

public abstract class InvoiceListParser extends ResponseParser {

    public Hashtable<Integer, Invoice> invoicesBySequence;
    private String header;
    protected Invoice currentInvoice;
    public boolean hasDetails;

    public InvoiceListParser(String responseStr) {
        super(responseStr);
    }

    @Override
    protected final void parseFields(Vector<String> ks) {
        // Replaced on every parse, so the map holds only the latest response's invoices.
        invoicesBySequence = new Hashtable<Integer, Invoice>();
        // info[3] : has details ("0" means no details)
        // info[4] : header of data rows
        // info[5..] : main data rows
        if (ks.elementAt(3).toString().equals("0"))
            hasDetails = false;
        else
            hasDetails = true;

        // The header is optional; with four or fewer fields it keeps whatever value it had before.
        if (ks.size() > 4) {
            header = ks.elementAt(4).toString();
        }

        for (int i = 5; i < ks.size(); i++) {
            String s = ks.elementAt(i).toString();

            // Rows without '#' are skipped without notice.
            if (s.contains("#")) {
                // sequence # depOrCred # amount # dateTime # totalAmount #
                // branchName # chqNumber # comment # documentNumber #
                // invoiceUID # paymentID # description [# currency]

                String[] part = s.split("#", -1);
                // The -1 limit on split keeps trailing empty parts, so an empty last field still
                // counts toward part.length.
                currentInvoice = new Invoice();
                currentInvoice.setSequence(Integer.valueOf(part[0])); // idx 0

                // A non-numeric sequence or flag throws NumberFormatException and stops the whole
                // parse.
                int cValue = Integer.parseInt(part[1]);

                currentInvoice.setDepOrCred(cValue); // 0 means "Credit"
                if (cValue == 0) {
                    currentInvoice.setCredit(true);
                } else {
                    currentInvoice.setCredit(false);
                }

                currentInvoice.setAmount(part[2]); // idx 2

                // yyyyMMddHHmmss -> yyyy/MM/dd-HH:mm:ss
                currentInvoice.setDate(new StringBuffer(part[3]).insert(4, "/")
                        .insert(7, "/").insert(10, "-").insert(13, ":")
                        .insert(16, ":").toString()); // idx 3
                // With details, parts 4 to 11 must exist or an ArrayIndexOutOfBoundsException
                // stops the parse; without details only parts 0 to 3 are read.
                if (hasDetails) {
                    currentInvoice.setTotalAmount(part[4]); // idx 4
                    currentInvoice.setBranchName(part[5]); // idx 5
                    currentInvoice.setChqNumber(part[6]); // idx 6
                    currentInvoice.setComment(part[7]); // idx 7
                    currentInvoice.setDocNumber(part[8]); // idx 8
                    currentInvoice.setInvoiceUID(part[9]); // idx 9
                    currentInvoice.setPaymentID(part[10]); // idx 10
                    currentInvoice.setDescription(part[11]); // idx 11

                    // With exactly 12 parts no currency is set and parseDetails starts at 12; with
                    // 13 or more, part 12 is the currency and it starts at 13.
                    int next = 12;
                    // currency is optional
                    if (part.length > next) {
                        currentInvoice.setCurrency(part[next++]);
                    }

                    parseDetails(part, next);
                }

                // A repeated sequence number replaces the invoice stored earlier.
                invoicesBySequence.put(currentInvoice.getSequence(),
                        currentInvoice);
            }
        }
    }

    /**
     * Called only for rows with details, with offset 12 or 13 depending on whether a currency was
     * present.
     */
    protected abstract void parseDetails(String[] s, int offset);
}
