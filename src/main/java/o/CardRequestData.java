package o;

import java.util.ArrayList;
import java.util.Vector;

import enums.CardOtpType;
import enums.EnabledState;
import model.CustomerCard;

/**
 * For its caller (o.CardActionRequest, the answer handler of CardListRequest): the bank's
 * answer with the session customer's cards: requestCode#1#count, then for each card
 * number#deposit#expiry#blocked#otpType#pin2State#thirdPassword#cardType (otpType: CardOtpType's ordinal; pin2State:
 * EnabledState's code; blocked and thirdPassword "1"/"0"; cardType: CardType.fromInteger's code).
 */
public final class CardRequestData extends FieldResponse {
    private static final int FIELDS = 8;
    public ArrayList<CustomerCard> cards;

    public CardRequestData(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        cards = new ArrayList<>();
        if (!successful) {
            return;
        }
        for (int at = 3; at + FIELDS <= tokens.size(); at += FIELDS) {
            CustomerCard card = new CustomerCard();
            card.cardNumber = tokens.elementAt(at);
            card.accountNumber = tokens.elementAt(at + 1);
            card.expireDate = tokens.elementAt(at + 2);
            card.activeFlag = "1".equals(tokens.elementAt(at + 3)) ? "0" : "1";
            card.otpType = CardOtpType.values()[Integer.parseInt(tokens.elementAt(at + 4))];
            card.pinState = Integer.parseInt(tokens.elementAt(at + 5));
            card.pin2Status = EnabledState.fromInteger(card.pinState);
            card.Avg = tokens.elementAt(at + 6);
            card.cardType = CardType.fromInteger(Integer.parseInt(tokens.elementAt(at + 7)));
            cards.add(card);
        }
    }
}
