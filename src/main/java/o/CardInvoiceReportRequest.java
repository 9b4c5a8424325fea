package o;

import android.content.Intent;

import java.util.Vector;

import mobile.banking.activity.CardInvoiceReportActivity;
import mobile.banking.activity.GeneralActivity;

/**
 * Hands the invoice items to the report screen through a static field, then opens that screen.
 */
public final class CardInvoiceReportRequest extends ReportRequest {
    public CardInvoiceReportRequest(int i, byte[] data, RequestEvents.Listener listener) {
        super(i, data, listener);
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] data) {
        return new CardInvoiceResponse(new String(data));
    }

    @Override
    protected final Class<? extends RequestMessage> getMessageClass() {
        return CardInvoiceReportMessage.class;
    }

    @Override
    protected final String onSuccess() {
        Vector<CardInvoiceItem> vector = ((CardInvoiceResponse) this.response).items;
        try {
            // The items are assigned before the screen is started, so they are in place when it
            // opens.
            CardInvoiceReportActivity.invoiceItems = vector;
            // This Thread is never started. runOnUiThread only calls its run method on the UI
            // thread.
            GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                @Override
                public final void run() {
                    GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity, CardInvoiceReportActivity.class));
                }
            });
        } catch (Exception e) {
            // a failure to open the report screen is ignored
        }
        return "";
    }

    @Override
    protected final RequestChannel getChannel() {
        // The shared provider is created on first use and reused for later requests.
        if (ChannelProvider.instance == null) {
            ChannelProvider.instance = new ChannelProvider();
        }
        return ChannelProvider.instance.channel;
    }

    @Override
    protected final void sendTo(RequestChannel channel) throws Exception {
        channel.send(options);
    }
}
