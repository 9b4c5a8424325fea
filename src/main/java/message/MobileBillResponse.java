package message;

import java.util.Vector;

import o.RecordResponse;

/**
 * Written for the build from its caller (DepositBillPaymentActivity.openPeriodicPayment): the bank's
 * answer to the inquiry of an MCI mobile bill: whether the bill is paid and, when it is not, the debt
 * (given as the bill's payment id, from which o.BillHelper.toAmount reads the amount). Its fields follow
 * the answer's three header fields: the paid flag ("1": paid), then the debt.
 */
public class MobileBillResponse extends RecordResponse {
    // no initializers: parse sets them while the base constructor runs
    public boolean paid;
    public String debtAmount;

    public MobileBillResponse(String line) {
        super(line);
    }

    @Override
    protected void parse(Vector<String> fields) {
        paid = fields.size() > 3 && "1".equals(fields.elementAt(3));
        debtAmount = fields.size() > 4 ? fields.elementAt(4) : "";
    }
}
