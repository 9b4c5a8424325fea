package o;

import android.app.Activity;
import entity.TransactionRecord;
import message.MobileBillResponse;
import mobile.banking.activity.DepositBillPaymentActivity;
import mobile.banking.activity.GeneralActivity;
import service.ServiceLocator;
import service.TransactionService;

/**
 * The answer handler of a mobile bill's inquiry (mobile.banking.request.MCIBillRequest, from the card and deposit
 * bill payment screens): the bill found goes to the current bill screen (o.BillActionThread), or, asked for the
 * periodic payment from a deposit, to that screen's periodic payment. The request's record (its mode and mobile
 * number) is kept in the transaction store.
 * C (bills): joined to o.ChannelAnswerHandler (its base's parseResponse/getRecordClass/onSuccess/handleRecord/getRecordDao
 * are decode/getResponseType/process/saveRecord/getReader; the base's success path is showResult).
 */
public final class DepositBillPaymentRequest extends ChannelAnswerHandler {
    public DepositBillPaymentRequest(int i, byte[] bArr, ChannelAnswerHandler.Listener onDone) {
        super(i, bArr, onDone);
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        return new MobileBillResponse(new String(bArr));
    }

    @Override
    protected final Class<? extends TransactionRecord> getResponseType() {
        return TransactionRecord.class;
    }

    @Override
    protected final String process() {
        RequestMode mode = getCurrentMode();
        MobileBillResponse request = (MobileBillResponse) this.parsedResult;
        Activity current = GeneralActivity.currentActivity;
        // Only a periodic-mode record whose response is also periodic, with the deposit bill screen
        // current, goes to the activity; every other case takes the inherited success path.
        if (mode != RequestMode.PERIODIC || !request.isPeriodic || !(current instanceof DepositBillPaymentActivity)) {
            return showResult();
        }
        ((DepositBillPaymentActivity) current).openPeriodicPayment(request);
        return "";
    }

    // The mode info has the form "<mode>#<extra>"; the mode is taken only when it is numeric.
    private RequestMode getCurrentMode() {
        String pollManager = dataRecord == null ? null : dataRecord.requestData;
        if (pollManager == null) {
            return RequestMode.DEFAULT;
        }
        // The -1 limit keeps trailing empty fields, so "2#" splits into "2" and "", never a single
        // element.
        String[] split = pollManager.split("#", -1);
        if (split.length > 0 && UiUtils.isNumeric(split[0])) {
            return RequestMode.fromInteger(Integer.valueOf(split[0]).intValue());
        }
        return RequestMode.DEFAULT;
    }

    private String showResult() {
        try {
            MobileBillResponse request = (MobileBillResponse) this.parsedResult;
            RequestMode mode = getCurrentMode();
            String str = request.billId;
            String str2 = request.paymentId;
            String amount = request.amount;
            String pollManager = dataRecord == null ? null : dataRecord.requestData;
            // The extra part is the second field; a missing field or the literal text "null"
            // becomes empty.
            String str3 = (pollManager == null || pollManager.split("#", -1).length <= 1) ? "" : pollManager.split("#", -1)[1];
            if (str3 == null || str3.equals("null")) {
                str3 = "";
            }
            // Without a current activity the result is dropped; any exception here is logged and
            // an empty message is still returned.
            if (GeneralActivity.currentActivity != null) {
                GeneralActivity.currentActivity.runOnUiThread(new BillActionThread(mode, str, str2, amount, "", str3, request));
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return "";
    }

    @Override
    protected final void saveRecord(TransactionService dbaAccountEntity) throws Exception {
        dbaAccountEntity.save(dataRecord);
    }

    /** The store of MCIBillRequest's record (its createService). */
    @Override
    protected final TransactionService getReader() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    protected final void onComplete() {
    }
}
