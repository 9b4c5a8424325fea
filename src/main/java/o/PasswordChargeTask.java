/*
 * Handles the channel's answer to a mobile charge request. The request has two forms: a direct
 * top-up when the record has a mobile number, and a bought charge PIN otherwise. decode and
 * process test the same mobileNumber condition, so parsedResult always has the type that process
 * casts it to. On success the record is marked "S" and given its tracking code. For a bought PIN,
 * the PIN and serial are also stored, the PIN is posted to a ClipboardCopyTask, and a dialog is
 * shown. saveRecord stamps the response's date-time on the record before saving it to the charge
 * deposit store.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import entity.DepositTransaction;
import entity.TransactionRecord;
import mobile.banking.activity.GeneralActivity;
import service.ServiceLocator;
import service.TransactionService;

public final class PasswordChargeTask extends ChannelAnswerHandler {
    public PasswordChargeTask(int paramInt, byte[] paramArrayOfByte, ChannelAnswerHandler.Listener paramIChargeChannelTypeCallback) {
        super(paramInt, paramArrayOfByte, paramIChargeChannelTypeCallback);
    }

    @Override
    protected final String fallback() {
        // The record keeps the response's tracking code even on failure, and its status is set to
        // "F".
        final ChargeResponse mManager = (ChargeResponse) this.parsedResult;
        final DepositTransaction localChargeChannelType = (DepositTransaction) dataRecord;
        localChargeChannelType.referenceNumber = mManager.getTrackingCode();
        localChargeChannelType.trackingNumber = mManager.getTrackingCode();
        localChargeChannelType.status = "F";
        // The stored error text has its commas removed while the returned text keeps them, e.g.
        // "a,b" is stored as "ab" but returned as "a,b".
        localChargeChannelType.errorMessage = super.fallback().replaceAll(",", "");
        return super.fallback();
    }

    @Override
    protected final String process() throws Exception {
        try {
            DepositTransaction localChargeChannelType = (DepositTransaction) dataRecord;
            ChargeResponse localChargeResponse;
            // A mobile number means a direct top-up; otherwise a charge PIN was bought
            if (dataRecord != null && !PhoneValidator.isEmpty(((DepositTransaction) dataRecord).mobileNumber)) {
                localChargeResponse = (DirectChargeResponse) parsedResult;
            } else {
                localChargeResponse = (ChangePinResponseFields) parsedResult;
            }
            localChargeChannelType.status = "S";
            localChargeChannelType.referenceNumber = localChargeResponse.getTrackingCode();
            localChargeChannelType.trackingNumber = localChargeResponse.getTrackingCode();
            // The tracking code fills both referenceNumber and trackingNumber, and statusCode "1"
            // goes with status "S".
            localChargeChannelType.statusCode = "1";
            if (dataRecord != null && !PhoneValidator.isEmpty(((DepositTransaction) dataRecord).mobileNumber)) {
                Activity localIConnectionReportCallback2 = GeneralActivity.currentActivity;
                // For a direct top-up, the result is a success message naming the mobile number,
                // with no dialog.
                return String.format("شارژ مستقیم شماره موبایل %s با موفقیت انجام شد", localChargeChannelType.mobileNumber);
            }
            ChangePinResponseFields localParsedRecordDetail = (ChangePinResponseFields) localChargeResponse;
            // part1 is kept as the charge password and part2 as the serial, and both are shown
            // dash-grouped in the message.
            localChargeChannelType.password = localParsedRecordDetail.part1;
            localChargeChannelType.serialNumber = localParsedRecordDetail.part2;
            Activity localIConnectionReportCallback = GeneralActivity.currentActivity;
            StringBuilder localStringBuilder1 = new StringBuilder().append("خرید شارژ با موفقیت انجام شد. رمز شارژ در حافظه ذخیره شده است\n\n");
            Activity localIConnectionReportCallback3 = GeneralActivity.currentActivity;
            StringBuilder localStringBuilder2 = new StringBuilder().append("شماره رمز : ").append(TextFormatter.groupWithDashes(localParsedRecordDetail.part1)).append('\n');
            Activity localIConnectionReportCallback4 = GeneralActivity.currentActivity;
            String str = localStringBuilder1.toString() + localStringBuilder2 + "شماره سریال : " + TextFormatter.groupWithDashes(localParsedRecordDetail.part2);
            final String localChargeChannelType4 = localParsedRecordDetail.part1;
            try {
                // A failure while posting the copy is only logged, so the dialog is still shown.
                GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(localChargeChannelType4, null));
            } catch (Exception localException3) {
                localException3.getMessage();
                NoOpLogger.log();
            }
            MessageBox.Builder localMessageBox = GeneralActivity.createMessageBox();
            localMessageBox.params.message = str;
            // The dialog cannot be cancelled by touching outside it. The positive button hands the
            // password and record to PasswordConfirmListener.
            localMessageBox.params.cancelable = false;
            PasswordConfirmListener localPasswordConfirmListener = new PasswordConfirmListener(this, localChargeChannelType4, localChargeChannelType);
            localMessageBox.params.positiveText = localMessageBox.params.context.getText(mob.banking.android.R.string.charge_Charge);
            localMessageBox.params.positiveListener = localPasswordConfirmListener;
            // The negative button has a listener that does nothing.
            DialogInterface.OnClickListener localOnClickListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface paramAnonymous2DialogInterface, int paramAnonymous2Int) {
                }
            };
            localMessageBox.params.negativeText = localMessageBox.params.context.getText(mob.banking.android.R.string.cmd_Cancel);
            localMessageBox.params.negativeListener = localOnClickListener;
            DialogInterface.OnKeyListener localOnKeyListener = new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface paramAnonymous2DialogInterface, int paramAnonymous2Int, KeyEvent paramAnonymous2KeyEvent) {
                    // back key released
                    if ((paramAnonymous2Int == KeyEvent.KEYCODE_BACK) && (paramAnonymous2KeyEvent.getAction() == KeyEvent.ACTION_UP)) {
                        paramAnonymous2DialogInterface.dismiss();
                    }
                    // Returns false after dismissing, so the back key event is not consumed.
                    return false;
                }
            };
            localMessageBox.params.keyListener = localOnKeyListener;
            GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(localMessageBox));
            // Sends a "last_charges" local broadcast after the dialog is posted.
            LocalBroadcastManager.getInstance(GeneralActivity.currentActivity).sendBroadcast(new Intent("last_charges"));
        } catch (Exception localException1) {
            localException1.getMessage();
            NoOpLogger.log();
        }
        return "";
    }

    @Override
    protected final FieldResponse decode(final byte[] data) {
        // Picks the response parser by the same mobileNumber rule that process uses for its cast.
        if (dataRecord != null && !PhoneValidator.isEmpty(((DepositTransaction) dataRecord).mobileNumber)) {
            return new DirectChargeResponse(new String(data));
        }
        return new ChangePinResponseFields(new String(data));
    }

    @Override
    protected final Class<? extends TransactionRecord> getResponseType() {
        return DepositTransaction.class;
    }

    @Override
    protected final void saveRecord(final TransactionService paramlinkedListOf) throws Exception {
        // The time must be set before save so that the stored record carries the response's
        // date-time. The superclass step runs after that save.
        dataRecord.setTime(((ChargeResponse) parsedResult).getDateTime());
        paramlinkedListOf.save(dataRecord);
        super.saveRecord(paramlinkedListOf);
    }

    @Override
    protected final TransactionService getReader() {
        return ServiceLocator.getInstance().chargeDepositStore;
    }
}
