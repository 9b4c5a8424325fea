package o;

import java.util.ArrayList;
import java.util.Vector;

import model.CardInfo;

/**
 * For its caller (o.CreditCardListHandler, the answer handler of CreditCardListRequest): the
 * bank's answer to the customer's credit card list on the transaction channel. A success is code#1#count, then
 * number#ownerName of each card, read into cards; a refusal is code#errorCode#message.
 */
public class CreditCardListResponse extends FieldResponse {
    public ArrayList<CardInfo> cards;

    public CreditCardListResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        cards = new ArrayList<>();
        if (!successful || tokens.size() < 3) {
            return;
        }
        int count = Integer.parseInt(tokens.elementAt(2));
        for (int i = 0, at = 3; i < count && at + 1 < tokens.size(); i++, at += 2) {
            CardInfo card = new CardInfo();
            card.cardNumber = tokens.elementAt(at);
            card.ownerName = tokens.elementAt(at + 1);
            cards.add(card);
        }
    }
}
