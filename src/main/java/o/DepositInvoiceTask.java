package o;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Dictionary;

import mobile.banking.activity.DepositInvoiceActivity;
import mobile.banking.activity.DepositInvoiceListActivity2;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.service.ListenerService;
import mobile.banking.session.Invoice;

/**
 * Opens the deposit invoice list for a received invoice message. In batch mode it numbers the rows
 * and hands them to ListenerService instead.
 */
public class DepositInvoiceTask extends BaseTask {

    public DepositInvoiceTask(int requestId, byte[] requestBytes, TaskEvents.TaskCallback callback) {
        super(requestId, requestBytes, callback);
    }

    @Override
    protected HoverEntryBase parseResult(byte[] receivedMessage) {
        return new DepositInvoiceMessage(ByteDecoder.decode(receivedMessage));
    }

    @Override
    protected final String executeTask() throws Exception {
        InvoiceRequest invoiceRequest = (InvoiceRequest) parsedMessage;

        if (AppFlags.batchMode) {
            Dictionary dictionary = invoiceRequest.invoices;
            ArrayList<Invoice> items = new ArrayList<>();
            int count = 1;
            // looks the invoices up by key, from size down to 1
            for (int i = 0; i < dictionary.size(); i++) {
                // The dictionary keys must be the integers 1 to size. A missing key gives a null
                // invoice and setRow throws. With size 3, keys 3, 2 and 1 get rows 1, 2 and 3.
                Invoice invoice = (Invoice) dictionary.get(dictionary.size() - i);
                items.add(invoice);
                invoice.setRow(count++);
            }
            ListenerService.handleInvoices(items);
            return "";
        }

        synchronized (DepositInvoiceListActivity2.depositInvoices) {
            requestCount++;
            // The static list and number are assigned before the activity starts.
            DepositInvoiceListActivity2.depositInvoices = invoiceRequest.invoices;
            DepositInvoiceListActivity2.depositNumber = invoiceRequest.requestId;

            Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), DepositInvoiceListActivity2.class);
            String requestString = requestParams.getRequestString();

            if (requestString != null && requestString.length() > 0) {
                // The request string reads as flag#depositNumber#card_number. Missing trailing
                // parts leave those extras unset, so "a#b" sets only flag and depositNumber.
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
    protected final String getResultMessage() {
        String resultMessage = super.getResultMessage();
        try {
            // A "watch_report" request blanks the result message. If this check throws, the error
            // is logged and the parent's message is kept.
            boolean hasWidget = requestParams != null && requestParams.getRequestString() != null &&
                    requestParams.getRequestString().equals("watch_report");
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
    protected final void onCleanup() {
        // Parent cleanup runs only while a DepositInvoiceActivity is the current activity.
        if ((GeneralActivity.currentActivity instanceof DepositInvoiceActivity)) {
            super.onCleanup();
        }
    }
}
