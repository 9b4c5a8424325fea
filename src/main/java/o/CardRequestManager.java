/*
 * Decides whether the card list must be fetched from the server and checks whether a given card
 * number has a usable token in the shared CardStore. A non-empty store short-circuits any network
 * call.
 */
package o;

import android.content.Context;

import mobile.banking.request.CardListRequest;

public final class CardRequestManager {
    public static CardRequestManager instance;
    private Context context;

    public CardRequestManager(Context context) {
        this.context = context;
    }

    /**
     * Returns Fetched and calls back at once when cards are already cached. Otherwise it sets up
     * logging from the store flag, sends a CardListRequest, and returns Request without calling
     * back.
     */
    public static RequestResult sendCardRequest(Session session, FetchCallback fetchCallback, String requestData) {
        if (CardStore.getCards().size() > 0) {
            fetchCallback.onCardsFetched();
            return RequestResult.Fetched;
        }
        // Only the exact string "1" counts as set, and a null flag means disabled.
        boolean equals = "1".equals(CardStore.cardFlag);
        if (equals) {
            NoOpLogger.enable();
        } else {
            NoOpLogger.disable();
        }
        RequestLogger.log(equals);
        new CardListRequest(session, requestData).send();
        return RequestResult.Request;
    }

    public static boolean hasCard(String cardNumber) {
        boolean found = false;
        if (cardNumber != null) {
            if (cardNumber.length() > 0) {
                // Dashes are stripped, so "1234-5678" is matched against a stored "12345678".
                String replace = cardNumber.replace("-", "");
                for (int i = 0; i < CardStore.getCards().size(); i++) {
                    if (((CardEntry) CardStore.getCards().get(i)).number.equals(replace)) {
                        // A match only counts when its token is non-null and non-empty.
                        if (!(((CardEntry) CardStore.getCards().get(i)).token == null || ((CardEntry) CardStore.getCards().get(i)).token.length() <= 0)) {
                            found = true;
                        }
                        // The search stops at the first card with an equal number, so a later
                        // duplicate that has a token is never looked at.
                        return found;
                    }
                }
                return false;
            }
        }
        return found;
    }
}
