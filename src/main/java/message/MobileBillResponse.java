package message;

import java.util.Vector;

import o.FieldResponse;

/**
 * For its callers (o.DepositBillPaymentRequest, the answer handler of
 * mobile.banking.request.MCIBillRequest, where it stood as DepositBillPaymentResponse; o.BillActionThread;
 * DepositBillPaymentActivity.openPeriodicPayment): the bank's answer to the inquiry of an MCI mobile bill on the
 * channel, code#status#billId#paymentId#amount#organization#paid ("1": paid). The debt is given as the bill's
 * payment id, from which o.BillHelper.toAmount reads the amount. The line always carries the paid flag and the debt
 * that the periodic payment reads, so an answer with them is periodic.
 */
public class MobileBillResponse extends FieldResponse {
    // no initializers: parse sets them while the base constructor runs
    public String billId;
    public String paymentId;
    public String amount;
    public boolean paid;
    public String debtAmount;
    public boolean isPeriodic;

    public MobileBillResponse(String line) {
        super(line);
    }

    @Override
    protected void parse(Vector<String> fields) {
        billId = fields.size() > 2 ? fields.elementAt(2) : "";
        paymentId = fields.size() > 3 ? fields.elementAt(3) : "";
        amount = fields.size() > 4 ? fields.elementAt(4) : "";
        paid = fields.size() > 6 && "1".equals(fields.elementAt(6));
        debtAmount = paymentId;
        isPeriodic = fields.size() > 6;
    }
}
