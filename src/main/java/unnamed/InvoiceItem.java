package unnamed;

import mobile.banking.session.Invoice;

/**
 * One row of the watch's statement list (for its caller, DepositInvoiceListActivity.buildItems): its id,
 * its text (the line's amount), its icon and the statement line it shows.
 */
public class InvoiceItem {
    public final int id;
    public final String text;
    public final int image;
    public final Invoice invoice;

    public InvoiceItem(int id, String text, int image, Invoice invoice) {
        this.id = id;
        this.text = text;
        this.image = image;
        this.invoice = invoice;
    }
}
