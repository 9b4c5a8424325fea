/*
 * Handles the answer to a balance request. The raw bytes are decoded into a BalanceResult, then
 * process copies both balances into the BalanceReport and saves it. It then shows the balance
 * dialog on the UI thread and updates the shared balance and card caches. Last, it asks an open
 * card list screen to refresh.
 */
package o;

import java.util.Map;

import entity.TransactionRecord;
import reports.BalanceReport;
import service.ServiceLocator;
import service.TransactionService;
import shared.SourceCardCache;
import support.ErrorLogger;

import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

public final class BalanceRequest extends ChannelAnswerHandler {

    public BalanceRequest(int record, byte[] request, ChannelAnswerHandler.Listener callback) {
        super(record, request, callback);
    }

    @Override
    protected final FieldResponse decode(byte[] input) {
        // The bytes are decoded with the platform default charset before BalanceResult parses
        // them.
        return new BalanceResult(new String(input));
    }

    @Override
    protected final Class<? extends TransactionRecord> getResponseType() {
        return BalanceReport.class;
    }

    @Override
    protected final TransactionService getReader() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    protected final String process() {
        BalanceResult balance = (BalanceResult) this.parsedResult;
        BalanceReport record  = (BalanceReport) this.dataRecord;
        // response is never reassigned, so process always returns an empty string.
        String response    = "";
        String realBalance = balance.realBalance;
        record.type = "S";
        record.realBalance  = balance.realBalance;
        record.balance = balance.totalBalance;
        record.write("1");
        try {
            // Only the posting of the dialog is guarded here. Errors inside the dialog are handled
            // by BalanceDialogShower itself.
            GeneralActivity.currentActivity.runOnUiThread(new BalanceDialogShower(this, record, balance));
        } catch (final Exception ex) {
            ex.getMessage();
            ErrorLogger.report();
        }
        // After this step the cache holds the real balance, not the total, keyed by the report's
        // source number.
        if (BalanceCache.cache.containsKey(record.sourceNumber)) BalanceCache.cache.remove(record.sourceNumber);
        BalanceCache.cache.put(record.sourceNumber, realBalance);
        Map<String, SourceCardResponseDomainModel> cards = SourceCardCache.getCards();
        if (CardDialogHelper.isActive() && cards != null && cards.containsKey(record.sourceNumber)) {
            SourceCardResponseDomainModel source = cards.get(record.sourceNumber);
            if (null != source) {
                // Long.valueOf throws NumberFormatException for a non-numeric real balance, and
                // nothing in process catches it. The updated card is stored back under its own
                // cardNumber.
                source.amount = Long.valueOf(realBalance);
                SourceCardCache.getCards().put(source.cardNumber, source);
            }
        }
        // A refresh is posted only when the current screen is one of the two card list activities.
        // Any other screen gets no refresh.
        if (GeneralActivity.currentActivity instanceof ShaparakCardListActivity) {
            GeneralActivity.currentActivity.runOnUiThread(new ShaparakCardListRefresher(this));
        } else if (GeneralActivity.currentActivity instanceof CardListNewActivity) {
            GeneralActivity.currentActivity.runOnUiThread(new CardListNewRefresher(this));
        }
        return response;
    }
}
