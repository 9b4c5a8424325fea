package o;

import android.content.Intent;

import entity.AccountType;
import mobile.banking.activity.DepositTransferConfirmActivity;
import mobile.banking.activity.GeneralActivity;

/**
 * For its subclass (o.SatchelTransferConfirmRequest): the answer to a deposit transfer's
 * inquiry. The transfer's record (an entity.AccountType, as o.DepositTransferHandler reads it) takes the destination's
 * owner that the bank names, and the confirmation screen of getActivityClass() opens with it, as
 * DepositTransferActivity.onTransactionSuccess opens it (transferReport, need_to_factor).
 */
public abstract class DepositTransferConfirmHandler extends ChannelAnswerHandler {
    /** The request's transaction type. */
    protected final int transactionType;

    protected DepositTransferConfirmHandler(int record, byte[] response, int transactionType, ChannelAnswerHandler.Listener listener) {
        super(record, response, listener);
        this.transactionType = transactionType;
    }

    /** The confirmation screen that the answer opens. */
    protected abstract Class<? extends DepositTransferConfirmActivity> getActivityClass();

    @Override
    protected Class<? extends entity.TransactionRecord> getResponseType() {
        return AccountType.class;
    }

    @Override
    protected service.TransactionService getReader() {
        return service.ServiceLocator.getInstance().transactionService;
    }

    /** The inquiry's answer line, read as TransactionActivity.readInquiryAnswer reads it: code#status#owner#factor. */
    @Override
    protected FieldResponse decode(byte[] input) {
        return new FieldResponse(ByteDecoder.decode(input)) {
            @Override
            protected void parseBody(java.util.Vector<String> tokens) {
                message = tokens.size() > 2 ? tokens.elementAt(2) : null;
                suffix = tokens.size() > 3 ? tokens.elementAt(3) : "";
            }
        };
    }

    @Override
    protected String process() throws Exception {
        final AccountType report = (AccountType) this.dataRecord;
        if (report == null || GeneralActivity.currentActivity == null) {
            return "";
        }
        report.destinationName = parsedResult.message != null ? parsedResult.message.replace(",", " ") : "";
        final boolean needToFactor = "1".equals(parsedResult.getSuffix());
        GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(GeneralActivity.currentActivity, getActivityClass());
                intent.putExtra("transferReport", report);
                intent.putExtra("need_to_factor", needToFactor);
                GeneralActivity.currentActivity.startActivity(intent);
            }
        });
        return "";
    }
}
