package o;

/**
 * Which deposits an invoice screen offers (passed as the "deposit" extra).
 */
public enum DepositInvoiceHolder {
    HasDepositInvoice
}
