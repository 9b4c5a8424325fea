package mobile.banking.util;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.DepositInvoiceActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import model.CustomerCard;
import shared.SourceCardCache;
import state.AppState;
import support.InvoiceType;

/**
 * For its callers (CardRecyclerAdapter, CardInvoiceActivity, o.CardActionRequest):
 * opens the invoice of a card: its own statement (CardInvoiceActivity) while no deposit of it is known, else the invoice
 * of the deposit the card draws on, on the deposit invoice screen (DepositInvoiceActivity reads the card number, the invoice type as "flag", the
 * deposit number when it is known, and whether the deposit may be chosen there).
 */
public final class InvoiceHelper {
    /** The shared helper, made at first use and bound to the context of that use. */
    public static InvoiceHelper instance;

    private final Context context;

    public InvoiceHelper(Context context) {
        this.context = context;
    }

    public static InvoiceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new InvoiceHelper(context);
        }
        return instance;
    }

    /**
     * Opens the invoice of a card: a card whose
     * deposit neither the loaded source cards nor the bank's card list name gets the card's own statement screen (CardInvoiceActivity, with the
     * stored card); a card with a deposit gets the deposit's invoice, from the top services only on a
     * CardInvoiceActivity already open (its showDepositInvoice). showSourceButton: whether the deposit invoice screen
     * lets the user pick the deposit (the card list opens it so); the type goes as the screen's "flag" (the
     * invoice's origin).
     */
    public void openInvoice(String cardNumber, boolean showSourceButton, InvoiceType type) {
        Context from = GeneralActivity.currentActivity != null ? GeneralActivity.currentActivity : context;
        Intent intent = new Intent(from, DepositInvoiceActivity.class);
        String number = cardNumber != null ? cardNumber.replace("-", "") : "";
        intent.putExtra("card_number", number);
        intent.putExtra("flag", String.valueOf(type.toInteger()));
        intent.putExtra("showSourceButton", showSourceButton);
        String deposit = null;
        Map<String, SourceCardResponseDomainModel> sourceCards = SourceCardCache.getCards();
        if (sourceCards != null) {
            for (SourceCardResponseDomainModel card : sourceCards.values()) {
                if (number.equals(card.cardNumber != null ? card.cardNumber.replace("-", "") : null)
                        && card.relatedDeposit != null && card.relatedDeposit.length() > 0) {
                    deposit = card.relatedDeposit;
                    intent.putExtra("depositNumber", card.relatedDeposit);
                    break;
                }
            }
        }
        // CardManager takes a debit card from either list
        for (int i = 0; deposit == null && i < AppState.cards.size(); i++) {
            CustomerCard card = AppState.cards.get(i);
            if (number.equals(card.cardNumber.replace("-", "")) && card.accountNumber != null && card.accountNumber.length() > 0) {
                deposit = card.accountNumber;
                intent.putExtra("depositNumber", deposit);
            }
        }
        if (deposit == null) {
            intent = new Intent(from, CardInvoiceActivity.class);
            intent.putExtra("card", o.CardNumberHelper.findCardByNumber(number));
        } else if (type == InvoiceType.InvoiceFromTopServices) {
            if (from instanceof CardInvoiceActivity) {
                ((CardInvoiceActivity) from).showDepositInvoice(deposit);
            }
            return;
        }
        if (from == context && !(from instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /** The invoice of a card's deposit once the bank named the deposit (o.DepositNavigationTask, a card's invoice from the card list). */
    public void openDepositInvoice(final String cardNumber, final String depositNumber) {
        final android.app.Activity activity = GeneralActivity.currentActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity.getApplicationContext(), DepositInvoiceActivity.class);
                intent.putExtra("card_number", cardNumber);
                intent.putExtra("depositNumber", depositNumber);
                activity.startActivity(intent);
            }
        });
    }
}
