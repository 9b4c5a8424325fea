package o;

import message.MobileBillResponse;
import mobile.banking.activity.GeneralActivity;

/**
 * No handler of this answer is in the source: the answer handler of a bill's company check
 * (mobile.banking.request.CheckBillCompanyRequest, its createAnswerHandler; sent by BillPaymentActivity, AddBillActivity
 * and, through o.BillHelper.addBill, DepositBillPaymentActivity). The bank's answer has the layout of a bill's inquiry
 * (message.MobileBillResponse: code#status#billId#paymentId#amount#organization); the checked bill goes to the current
 * bill screen (o.BillActionThread), as a mobile bill's does (o.DepositBillPaymentRequest). The request's record is
 * the base's (a CardModelImpl in the store of CardTransactionWithSubTypeActivity's requests).
 */
public final class CheckBillCompanyHandler extends ChannelAnswerHandler {
    public CheckBillCompanyHandler(int record, byte[] answer, ChannelAnswerHandler.Listener callback) {
        super(record, answer, callback);
    }

    @Override
    protected FieldResponse decode(byte[] input) {
        return new MobileBillResponse(new String(input));
    }

    @Override
    protected String process() {
        MobileBillResponse bill = (MobileBillResponse) this.parsedResult;
        if (GeneralActivity.currentActivity != null) {
            GeneralActivity.currentActivity.runOnUiThread(new BillActionThread(RequestMode.DEFAULT, bill.billId, bill.paymentId, bill.amount, "", "", null));
        }
        return "";
    }
}
