/*
 * Handles the answer to a mobile charge request. decode turns the raw reply bytes into one of two
 * response shapes, picked by whether the stored ChargeCardTransaction has a non-blank mobile
 * number. process copies the tracking code and date-time from the parsed reply into that record
 * and marks it successful. For a direct top-up it then returns a success message; for a bought PIN
 * it stores the PIN and serial, copies the PIN to the clipboard, shows a dialog offering to dial
 * it and sends a last_charges broadcast. buildResultText and process both cast parsedResult to
 * ChargeResponse, so it must hold one before either runs.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import entity.ChargeCardTransaction;
import entity.TransactionRecord;
import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.MessageBoxController;
import service.ServiceLocator;
import service.TransactionService;

public class ChargePinRequest extends ChannelAnswerHandler
{
    public ChargePinRequest(final int code, final byte[] data, final ChannelAnswerHandler.Listener callback) {
        super(code, data, callback);
    }
    
    @Override
    protected Class<? extends TransactionRecord> getResponseType() {
        // decode and process cast dataRecord to this class, so the record given to the handler
        // must be a ChargeCardTransaction.
        return ChargeCardTransaction.class;
    }

    /** The store of the card charge's record (ChargeCardConfirmActivity.createService; ChargeCardTransaction is Irancell's). */
    @Override
    protected TransactionService getReader() {
        return ServiceLocator.getInstance().irancellChargeStore;
    }
    
    @Override
    protected final FieldResponse decode(final byte[] array) {
        // The transaction that was sent, not the reply bytes, decides which response shape is
        // parsed.
        final ChargeCardTransaction message = (ChargeCardTransaction)this.dataRecord;
        // A mobile number on the request means a direct top-up; otherwise a charge PIN was bought
        final boolean isDirectCharge = message.mobileNumber != null && message.mobileNumber.trim().length() > 0;
        // Null, empty and blank numbers all take the PIN branch; for example "  " trims to length
        // 0.
        if (isDirectCharge) {
            // new String(array) decodes the reply bytes with the platform default charset before
            // parsing.
            return new DirectChargeResponse(new String(array));
        }
        return new ChangePinResponseFields(new String(array));
    }
    
    @Override
    protected final String buildResultText() {
        // Writes the tracking code and time from the reply onto the record before the base text is
        // built. parseLong throws NumberFormatException unless the code is a plain decimal number;
        // for example "12345" becomes 12345L.
        final ChargeResponse response = (ChargeResponse)this.parsedResult;
        final ChargeCardTransaction holder = (ChargeCardTransaction)this.dataRecord;
        holder.referenceNumber = Long.parseLong(response.getTrackingCode());
        holder.setTime(response.getDateTime());
        return super.buildResultText();
    }
    
    @Override
    protected final String process() {
        // Any exception in the success path, such as a non-numeric tracking code or a null current
        // activity, is swallowed here and the method returns an empty string.
        try {
            final ChargeResponse response = (ChargeResponse)this.parsedResult;
            final String trackingCode = response.getTrackingCode();
            final String dateTime = response.getDateTime();
            final ChargeCardTransaction message = (ChargeCardTransaction)this.dataRecord;
            // Marks the record as succeeded with status "S" and statusCode "1". It also sets the
            // same reference number and time that buildResultText sets.
            message.status = "S";
            message.referenceNumber = Long.parseLong(trackingCode);
            message.setTime(dateTime);
            message.statusCode = "1";
            final ChargeCardTransaction currentMessage = (ChargeCardTransaction)this.dataRecord;
            final boolean isDirectCharge = currentMessage.mobileNumber != null && currentMessage.mobileNumber.trim().length() > 0;
            // Direct top-up returns a fixed success message with the mobile number filled in for
            // %s. The record gets no PIN or serial, and no dialog or broadcast follows.
            if (isDirectCharge) {
                final Activity activity = GeneralActivity.currentActivity;
                return String.format("\u0634\u0627\u0631\u0698 \u0645\u0633\u062a\u0642\u06cc\u0645 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 %s \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", message.mobileNumber);
            }
            // Only the PIN branch reaches this cast, and there decode built a
            // ChangePinResponseFields, so the cast holds. part1 becomes the record's PIN and part2
            // its serial.
            final ChangePinResponseFields changePinResponseFields = (ChangePinResponseFields)response;
            message.pin = changePinResponseFields.part1;
            message.serial = changePinResponseFields.part2;
            final Activity headerActivity = GeneralActivity.currentActivity;
            // The dialog text is a fixed header line with a blank line, then the PIN label and the
            // serial label, each value grouped with dashes by TextFormatter.
            final StringBuilder header = new StringBuilder().append("\u062e\u0631\u06cc\u062f \u0634\u0627\u0631\u0698 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f. \u0631\u0645\u0632 \u0634\u0627\u0631\u0698 \u062f\u0631 \u062d\u0627\u0641\u0638\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a\n\n");
            final Activity pinActivity = GeneralActivity.currentActivity;
            final StringBuilder withPin = header.append("\u0634\u0645\u0627\u0631\u0647 \u0631\u0645\u0632 : ").append(TextFormatter.groupWithDashes(changePinResponseFields.part1)).append('\n');
            final Activity serialActivity = GeneralActivity.currentActivity;
            final String text = withPin.append("\u0634\u0645\u0627\u0631\u0647 \u0633\u0631\u06cc\u0627\u0644 : ").append(TextFormatter.groupWithDashes(changePinResponseFields.part2)).toString();
            final String pin = changePinResponseFields.part1;
            // The clipboard copy is posted to the UI thread inside its own try. A failure there
            // goes only to NoOpLogger, and the dialog is still shown.
            try {
                GeneralActivity.currentActivity.runOnUiThread((Runnable)new ClipboardCopyTask(pin, null));
            }
            catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.log();
            }
            // The dialog is built with cancelable off; back is handled by the key listener set
            // below.
            final MessageBox.Builder banner = GeneralActivity.createMessageBox();
            banner.params.message = text;
            banner.params.cancelable = false;
            // The positive button passes the PIN to dial, which subclasses can override.
            final DialogInterface.OnClickListener positiveListener = (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                public final void onClick(final DialogInterface dialogInterface, final int which) {
                    ChargePinRequest.this.dial(pin);
                }
            };
            final MessageBoxController.Builder dialogBuilder = banner.params;
            // Both button labels are read from resources through the builder's context.
            dialogBuilder.positiveText = dialogBuilder.context.getText(R.string.charge_Charge);
            banner.params.positiveListener = positiveListener;
            // The negative button does nothing beyond the dialog's own handling of the click.
            final DialogInterface.OnClickListener negativeListener = (DialogInterface.OnClickListener)new DialogInterface.OnClickListener() {
                public final void onClick(final DialogInterface dialogInterface, final int which) {
                }
            };
            final MessageBoxController.Builder cancelDialogBuilder = banner.params;
            cancelDialogBuilder.negativeText = cancelDialogBuilder.context.getText(R.string.cmd_Cancel);
            banner.params.negativeListener = negativeListener;
            banner.params.keyListener = (DialogInterface.OnKeyListener)new DialogInterface.OnKeyListener() {
                public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
                    // The dialog is dismissed
                    // on back release. Returning false leaves the event unconsumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        dialogInterface.dismiss();
                    }
                    return false;
                }
            };
            // Shows the dialog on the UI thread, then sends a local last_charges broadcast. Both
            // happen only in the PIN branch.
            GeneralActivity.currentActivity.runOnUiThread((Runnable)new MessageBoxRunnable(banner));
            LocalBroadcastManager.getInstance(GeneralActivity.currentActivity).sendBroadcast(new Intent("last_charges"));
        }
        catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.log();
        }
        // Returned by the PIN branch and after any failure. In the PIN branch the result text is
        // shown in the dialog instead.
        return "";
    }
    
    protected void dial(final String s) {
        // Hands the PIN and a true flag to PhoneCallDialer.
        PhoneCallDialer.dialIrancell(s, true);
    }
    
    // no base step of this name: the kind of transaction the handler answers
    protected TransactionType getTransactionType() {
        // Creates the shared TransactionTypes instance on the first call, then returns its charge
        // entry.
        if (TransactionTypes.instance == null) {
            TransactionTypes.instance = new TransactionTypes();
        }
        return TransactionTypes.instance.charge;
    }
}
