package o;

import mobile.banking.activity.DepositBillPaymentActivity;
import mobile.banking.activity.GeneralActivity;

/**
 * Payment request for deposit bill payments, stored as BillPaymentRecord rows through the shared
 * payment DAO.
 */
public final class DepositBillPaymentRequest extends PaymentRequest {
    public DepositBillPaymentRequest(int i, byte[] bArr, RequestSender.Listener onDone) {
        super(i, bArr, onDone);
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] bArr) {
        return new DepositBillPaymentResponse(new String(bArr));
    }

    @Override
    protected final Class<? extends BaseRecord> getRecordClass() {
        return BillPaymentRecord.class;
    }

    @Override
    protected final String onSuccess() {
        RequestMode mode = getCurrentMode();
        DepositBillPaymentResponse request = (DepositBillPaymentResponse) this.response;
        // Only a periodic-mode record whose response is also periodic goes to the activity; every
        // other case takes the inherited success path.
        if (mode != RequestMode.PERIODIC || !request.isPeriodic) {
            return super.onSuccess();
        }
        ((DepositBillPaymentActivity) GeneralActivity.currentActivity).onPaymentResponse(request);
        return "";
    }

    // The mode info has the form "<mode>#<extra>"; the mode is taken only when it is numeric.
    private RequestMode getCurrentMode() {
        String pollManager = record.getModeInfo();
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

    @Override
    protected final String showResult() {
        try {
            DepositBillPaymentResponse request = (DepositBillPaymentResponse) this.response;
            RequestMode mode = getCurrentMode();
            String str = request.billId;
            String str2 = request.paymentId;
            String amount = request.amount;
            String pollManager = record.getModeInfo();
            // The extra part is the second field; a missing field or the literal text "null"
            // becomes empty.
            String str3 = (pollManager == null || pollManager.split("#", -1).length <= 1) ? "" : pollManager.split("#", -1)[1];
            if (str3 == null || str3.equals("null")) {
                str3 = "";
            }
            // Without a current activity the result is dropped; any exception here is logged and
            // an empty message is still returned.
            if (GeneralActivity.currentActivity != null) {
                GeneralActivity.currentActivity.runOnUiThread(new PaymentResultTask(mode, str, str2, amount, "", str3, request));
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return "";
    }

    @Override
    protected final void handleRecord(RecordDao dbaAccountEntity) throws Exception {
        dbaAccountEntity.save(record);
    }

    @Override
    protected final RecordDao getRecordDao() {
        if (DaoProvider.instance == null) {
            DaoProvider.instance = new DaoProvider();
        }
        return DaoProvider.instance.paymentDao;
    }

    @Override
    protected final void onComplete() {
    }
}
