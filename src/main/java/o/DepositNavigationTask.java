/*
 * Handles a response to a card-to-Sheba deposit request. decode turns the raw bytes into a
 * response message. process then reads the request record's extra data to find a key and an
 * invoice source, and routes the deposit number to a screen or helper depending on that source.
 * Finally it stores the number under the key in a shared cache. Every path through process returns
 * an empty string, including failures.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import java.util.Hashtable;

import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.ConvertCardToShebaDepositResponseActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.util.InvoiceHelper;
import service.ServiceLocator;
import service.TransactionService;
import support.InvoiceType;

public final class DepositNavigationTask extends ChannelAnswerHandler {
    public DepositNavigationTask(int i, byte[] bArr, ChannelAnswerHandler.Listener listener) {
        super(i, bArr, listener);
    }

    /** The request's record is kept by the conversion screen's store (ConvertCardShebaDepositActivity.createService). */
    @Override
    protected final TransactionService getReader() {
        return ServiceLocator.getInstance().convertService;
    }

    @Override
    protected final void onComplete() {
    }

    @Override
    protected final String process() throws Exception {
        try {
            InvoiceType source = InvoiceType.NotSpecified;
            // the extra has the form "key#source"
            String extra = this.dataRecord != null ? this.dataRecord.extraData : null;
            String str;
            // A missing record or missing extra leaves the key empty and the source NotSpecified.
            if (extra != null) {
                String[] split = extra.split("#");
                // Example: "ABC#X" gives key ABC and passes X to fromString. Both "ABC" and "ABC#"
                // split to one part, so the source stays NotSpecified.
                str = split[0];
                if (split.length > 1 && split[1] != null && split[1].length() > 0) {
                    source = InvoiceType.fromString(split[1]);
                }
            } else {
                str = "";
            }
            // If parsedResult is of another type, the cast throws ClassCastException, and the
            // catch below absorbs it.
            ConvertCardToShebaDepositResponseMessage depositData = (ConvertCardToShebaDepositResponseMessage) this.parsedResult;
            // NotSpecified opens the Sheba response screen. InvoiceFromCards hands the key and
            // deposit number to the shared InvoiceHelper. InvoiceFromTopServices delivers the
            // number only if the current screen is a CardInvoiceActivity.
            switch (source) {
                case NotSpecified:
                    Intent intent = new Intent(GeneralActivity.currentActivity, ConvertCardToShebaDepositResponseActivity.class);
                    intent.putExtra("depositNumber", depositData.depositNumber);
                    intent.putExtra("shebaNumber", depositData.shebaNumber);
                    GeneralActivity.currentActivity.startActivity(intent);
                    break;
                case InvoiceFromCards:
                    Activity activity = GeneralActivity.currentActivity;
                    // The helper is created once and then reused, so it keeps whichever activity
                    // was current when it was first created.
                    if (InvoiceHelper.instance == null) {
                        InvoiceHelper.instance = new InvoiceHelper(activity);
                    }
                    InvoiceHelper.instance.openDepositInvoice(str, depositData.depositNumber);
                    break;
                case InvoiceFromTopServices:
                    // On any other screen nothing is shown here, but the number is still cached
                    // below.
                    if (GeneralActivity.currentActivity instanceof CardInvoiceActivity) {
                        ((CardInvoiceActivity) GeneralActivity.currentActivity).showDepositInvoice(depositData.depositNumber);
                        break;
                    }
                    break;
            }
            // The cache is created on first use. The put runs for every source, so a repeated key
            // overwrites the earlier number. Hashtable rejects a null number, and that
            // NullPointerException ends in the catch.
            if (DepositNumberCache.numbers == null) {
                DepositNumberCache.numbers = new Hashtable();
            }
            DepositNumberCache.numbers.put(str, depositData.depositNumber);
            return "";
        } catch (Exception e) {
            // A failure returns the same empty string as success, so callers cannot tell the two
            // apart by the result.
            e.getMessage();
            NoOpLogger.log();
            return "";
        }
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        // Decodes the payload with the platform default charset.
        return new ConvertCardToShebaDepositResponseMessage(new String(bArr));
    }
}
