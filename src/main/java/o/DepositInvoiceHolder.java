package o;

/**
 * Written for the build (P1a): which deposits an invoice screen offers (passed as the "deposit" extra).
 */
public enum DepositInvoiceHolder {
    HasDepositInvoice
}
