package o;

import java.util.Map;

import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

public final class BalanceRequest extends BaseRequest {

    public BalanceRequest(int record, byte[] request, RequestCallbacks.ReadCallback callback) {
        super(record, request, callback);
    }

    @Override
    protected final TaskResult decode(byte[] input) {
        // The bytes are decoded with the platform default charset.
        return new BalanceResult(new String(input));
    }

    @Override
    protected final Class<? extends RecordBase> getResponseType() {
        return BalanceRecord.class;
    }

    @Override
    protected final ResponseReader getReader() {
        // The holder is created on first use, and later requests reuse the same reader.
        if (null == ResponseHolder.instance)
            ResponseHolder.instance = new ResponseHolder();
        return ResponseHolder.instance.reader;
    }

    /**
     * Order matters here: the record is saved, then the dialog is posted, then the cache and card
     * list are updated, and finally the visible list is refreshed.
     */
    @Override
    protected final String process() {
        BalanceResult balance = (BalanceResult) this.parsedResult;
        BalanceRecord record  = (BalanceRecord) this.dataRecord;
        String response    = "";
        String realBalance = balance.realBalance;
        record.setType("S");
        record.realBalance  = balance.realBalance;
        record.totalBalance = balance.totalBalance;
        record.write("1");
        try {
            // A failure while posting the dialog is logged only, so the cache and list updates
            // below still run.
            GeneralActivity.currentActivity.runOnUiThread(new BalanceDialogShower(this, record, balance));
        } catch (final Exception ex) {
            ex.getMessage();
            ErrorLogger.report();
        }
        if (BalanceCache.cache.containsKey(record.cardNumber)) BalanceCache.cache.remove(record.cardNumber);
        BalanceCache.cache.put(record.cardNumber, realBalance);
        Map<String, SourceCardResponseDomainModel> cards = CardListHolder.getCards();
        if (CardDialogHelper.isActive() && cards != null && cards.containsKey(record.cardNumber)) {
            SourceCardResponseDomainModel source = cards.get(record.cardNumber);
            if (null != source) {
                // This throws NumberFormatException if realBalance is not a plain integer string,
                // and nothing here catches it.
                source.balance = Long.valueOf(realBalance);
                CardListHolder.getCards().put(source.cardNumber, source);
            }
        }
        // Only these two activity types get a refresh.
        if (GeneralActivity.currentActivity instanceof ShaparakCardListActivity) {
            GeneralActivity.currentActivity.runOnUiThread(new ShaparakCardListRefresher(this));
        } else if (GeneralActivity.currentActivity instanceof CardListNewActivity) {
            GeneralActivity.currentActivity.runOnUiThread(new CardListNewRefresher(this));
        }
        // The result is always an empty string.
        return response;
    }
}
