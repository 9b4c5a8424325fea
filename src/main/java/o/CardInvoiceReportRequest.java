/*
 * Handles the answer to a card invoice report request. The response bytes become a TextTriplePath,
 * and process hands its triples to CardInvoiceReportActivity through a static field, then opens
 * that screen on the UI thread. The record type is CardTransactionReport, and it is read through
 * the card transaction service from ServiceLocator.
 */
package o;

import android.content.Intent;

import java.util.Vector;

import entity.TransactionRecord;
import mobile.banking.activity.CardInvoiceReportActivity;
import mobile.banking.activity.GeneralActivity;
import service.ServiceLocator;
import service.TransactionService;
import util.CardTransactionReport;

public final class CardInvoiceReportRequest extends ChannelAnswerHandler {
    public CardInvoiceReportRequest(int i, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(i, data, listener);
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        // Bytes become a string in the platform default charset before being parsed.
        return new TextTriplePath(new String(data));
    }

    @Override
    protected final Class<? extends TransactionRecord> getResponseType() {
        return CardTransactionReport.class;
    }

    @Override
    protected final String process() {
        Vector<TextTriple> vector = ((TextTriplePath) this.parsedResult).triples;
        try {
            // The triples are set before the start request is posted, so the report screen finds
            // them in the static field when it starts.
            CardInvoiceReportActivity.reports = vector;
            // The Thread object serves only as a Runnable; runOnUiThread calls its run on the main
            // thread and no new thread is started.
            GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                @Override
                public final void run() {
                    GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity, CardInvoiceReportActivity.class));
                }
            });
        } catch (Exception e) {
            // a failure to open the report screen is ignored
        }
        // An empty string is returned whether or not the screen opened.
        return "";
    }

    /** The record is kept by the card statement screen's store (CardInvoiceActivity.createService). */
    @Override
    protected final TransactionService getReader() {
        return ServiceLocator.getInstance().cardTransactionService;
    }
}
