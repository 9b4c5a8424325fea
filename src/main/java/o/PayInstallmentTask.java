package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PayInstallmentReportActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;

public class PayInstallmentTask extends TransactionTask {
    public PayInstallmentTask(int i, byte[] bArr, TaskRunner.Callback callback) {
        super(i, bArr, callback);
    }

    @Override
    protected final Class<? extends BaseRequest> getRequestClass() {
        return RequestData.class;
    }

    protected void refreshDeposit(RequestData requestData) {
        // Any failure finding or flagging the deposit is swallowed, so it cannot turn a successful
        // payment into an error.
        try {
            Deposit deposit = (Deposit) DepositCache.getDeposits().get(KeyFactory.create(requestData.sourceDeposit));
            if (deposit != null) {
                MobileApplication.instance.markDepositChanged(deposit.getNumber());
            }
        } catch (Exception e) {
            NoOpLogger.logFailure();
        }
    }

    @Override
    protected final void saveRequest(ResponseWriter responseWriter) throws Exception {
        HoverEntryBase message = (InstallmentMessage) this.message;
        BaseRequest baseRequest = (RequestData) this.request;
        String time = message.getTime();
        // The message time is used only when it contains a colon. Otherwise the request keeps its
        // own time.
        if (TextUtil.hasText(time) && TextUtil.hasText(time) && time.contains(":")) {
            baseRequest.time = time;
        }
        baseRequest.note = "";
        // The request is written before super.saveRequest runs.
        responseWriter.write(baseRequest);
        super.saveRequest(responseWriter);
    }

    @Override
    protected final String onSuccess() throws Exception {
        InstallmentMessage message = (InstallmentMessage) this.message;
        RequestData requestData = (RequestData) this.request;
        String reference = message.reference;
        // The deposit refresh happens before the request is marked successful. Subclasses can skip
        // it by overriding shouldRefreshDeposit.
        if (shouldRefreshDeposit()) {
            refreshDeposit(requestData);
        }
        requestData.setStatus("S");
        requestData.setValue("1");
        requestData.reference = message.reference;
        return showSuccessDialog();
    }

    protected boolean shouldRefreshDeposit() {
        return true;
    }

    /**
     * Always returns an empty string. The report screen opens only when the dialog's button is
     * clicked.
     */
    protected String showSuccessDialog() {
        try {
            Activity activity = GeneralActivity.lastActivity;
            final PayInstallmentTask payInstallmentTask = this;
            DialogHelper.showMessage("پرداخت قسط با موفقیت انجام شد", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        // lastActivity is read at click time, so the report starts from whichever
                        // activity is current then.
                        Intent intent = new Intent(GeneralActivity.lastActivity, PayInstallmentReportActivity.class);
                        intent.putExtra("report", payInstallmentTask.request);
                        GeneralActivity.lastActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return "";
    }

    @Override
    protected final ResponseWriter getResponseWriter() {
        // The shared SessionHolder is created on first use.
        if (SessionHolder.instance == null) {
            SessionHolder.instance = new SessionHolder();
        }
        return SessionHolder.instance.responseWriter;
    }

    @Override
    protected final HoverEntryBase parseMessage(byte[] bArr) {
        return new InstallmentMessage(ByteDecoder.decode(bArr));
    }

    @Override
    protected final String onFailure() {
        HoverEntryBase message = (InstallmentMessage) this.message;
        request.setStatus("F");
        // The amount is stored with its commas removed, e.g. "1,250,000" becomes "1250000".
        // Success stores "1" instead.
        request.setValue(message.getAmount().replaceAll(",", ""));
        return super.onFailure();
    }
}
