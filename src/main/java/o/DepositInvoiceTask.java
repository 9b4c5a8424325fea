/*
 * Handles the reply to a deposit invoice request. decode turns the received bytes into a
 * DepositInvoiceMessage, and process reads the parsed result back as that type. For a watch
 * request, process gives the invoices row numbers and passes them to ListenerService. Otherwise it
 * puts the invoices and deposit number in DepositInvoiceListActivity2's static fields and starts
 * that activity, adding extras parsed from the record's extraData. fallback blanks the result text
 * for "watch_report" records, and onComplete runs the base completion only when
 * DepositInvoiceActivity is in front.
 */
package o;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Dictionary;

import mobile.banking.activity.DepositInvoiceActivity;
import mobile.banking.activity.DepositInvoiceListActivity2;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.service.ListenerService;
import mobile.banking.session.Invoice;
import service.ServiceLocator;
import service.TransactionService;

/**
 * Opens the deposit invoice list for a received invoice message (DepositInvoiceActivity's answer handler). For the
 * watch's request (WatchDepositInvoiceRequest; AppState.watchRequest) it numbers the rows and hands them to
 * ListenerService instead.
 */
public class DepositInvoiceTask extends ChannelAnswerHandler {
    /**
     * Raised once for each activity launch while the class lock is held; this class only
     * increments it.
     */
    private static int requestCount;

    public DepositInvoiceTask(int requestId, byte[] requestBytes, ChannelAnswerHandler.Listener callback) {
        super(requestId, requestBytes, callback);
    }

    @Override
    protected FieldResponse decode(byte[] receivedMessage) {
        return new DepositInvoiceMessage(ByteDecoder.decode(receivedMessage));
    }

    /** The store of DepositInvoiceActivity's records (its createService). */
    @Override
    protected TransactionService getReader() {
        return ServiceLocator.getInstance().invoiceService;
    }

    @Override
    protected final String process() throws Exception {
        // Throws ClassCastException if the parsed result is any other FieldResponse type.
        DepositInvoiceMessage invoiceRequest = (DepositInvoiceMessage) parsedResult;

        if (state.AppState.watchRequest) {
            Dictionary dictionary = invoiceRequest.invoices;
            ArrayList<Invoice> items = new ArrayList<>();
            int count = 1;
            // looks the invoices up by key, from size down to 1
            for (int i = 0; i < dictionary.size(); i++) {
                // With three entries, i = 0, 1, 2 reads keys 3, 2, 1, so key 3 gets row 1 and key
                // 1 gets row 3. A key missing from 1..size returns null, and setRow then throws.
                Invoice invoice = (Invoice) dictionary.get(dictionary.size() - i);
                items.add(invoice);
                invoice.setRow(count++);
            }
            ListenerService.handleInvoices(items);
            // The watch path returns here, so no activity is started and no static list field is
            // written.
            return "";
        }

        // The class lock keeps one task's static-field writes and launch from interleaving with
        // another task's.
        synchronized (DepositInvoiceTask.class) {
            requestCount++;
            // The list goes to the activity through static fields, not through the Intent, so a
            // later task overwrites them.
            DepositInvoiceListActivity2.invoices = invoiceRequest.invoices;
            DepositInvoiceListActivity2.depositNumber = invoiceRequest.depositNumber;

            Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), DepositInvoiceListActivity2.class);
            // A missing record or null extraData leaves the Intent without extras.
            String requestString = dataRecord == null ? null : dataRecord.extraData;

            if (requestString != null && requestString.length() > 0) {
                // "F#12#34" puts flag F, depositNumber 12 and card_number 34. "F" alone sets only
                // flag, and split drops trailing empty parts, so "F##" also sets only flag.
                String[] arguments = requestString.split("#");

                if (arguments.length > 0)
                    intent.putExtra("flag", arguments[0]);
                if (arguments.length > 1)
                    intent.putExtra("depositNumber", arguments[1]);
                if (arguments.length > 2)
                    intent.putExtra("card_number", arguments[2]);
            }

            GeneralActivity.currentActivity.startActivity(intent);
        }
        return "";
    }

    @Override
    protected final String fallback() {
        String resultMessage = super.fallback();
        try {
            // An exact "watch_report" match swaps the base message for an empty string; any other
            // value keeps it.
            boolean hasWidget = dataRecord != null && dataRecord.extraData != null &&
                    dataRecord.extraData.equals("watch_report");
            if (hasWidget) {
                resultMessage = "";
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
        return resultMessage;
    }

    @Override
    protected final void onComplete() {
        // When another screen is in front, the base completion step is skipped.
        if ((GeneralActivity.currentActivity instanceof DepositInvoiceActivity)) {
            super.onComplete();
        }
    }
}
