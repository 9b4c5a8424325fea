package requests;

/**
 * For its caller (ReportPeriodicBillPaymentActivity, the list of a deposit's
 * periodic bill payments on the periodic-list screen): the query carries the same fields as the periodic
 * transfer query that PeriodicListTransferActivity fills (deposit, amount and date ranges); the screen's
 * transaction type tells the bank which orders to list.
 */
public class BillPaymentRequest2 extends PeriodicTransferRequest {
}
