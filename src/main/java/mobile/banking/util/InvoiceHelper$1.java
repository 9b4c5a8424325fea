package mobile.banking.util;

import support.InvoiceType;

/**
 * Written for the build from its caller (o.CardActionRequest, an invoice answer that names no card): opens the
 * invoice screen without a card, where the customer picks the deposit.
 */
public final class InvoiceHelper$1 implements Runnable {
    private final InvoiceHelper helper;

    public InvoiceHelper$1(InvoiceHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.openInvoice("", true, InvoiceType.InvoiceFromCards);
    }
}
