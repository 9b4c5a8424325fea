package o;

import java.util.Vector;

import model.CreditCardDetail;

/**
 * For its caller (o.CreditCardDetailAction, the answer handler of
 * CreditCardAccountDetailRequest): the bank's answer to a credit card's account detail on the transaction channel.
 * A success is code#1#cardNumber#totalAmount, read into detail; a refusal is code#errorCode#message.
 */
public class CreditCardDetailMessage extends FieldResponse {
    public CreditCardDetail detail;

    public CreditCardDetailMessage(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        if (!successful || tokens.size() < 4) {
            return;
        }
        detail = new CreditCardDetail();
        detail.cardNumber = tokens.elementAt(2);
        detail.totalAmount = Double.parseDouble(tokens.elementAt(3));
    }
}
