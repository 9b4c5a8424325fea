package o;

import java.util.Vector;

/**
 * For its callers (o.CardActivationRequestStep and o.DeviceDetailSendStep): the bank's answer
 * to a card activation request, as its key decrypts it: code#1#message#activationToken#cardInfo on a success, and
 * code#203#message#waitMinutes when the device must wait before it asks again.
 */
public final class CardActivationResponse extends FieldResponse {
    public String activationToken;
    public String cardInfo;
    public String waitMinutes;

    public CardActivationResponse(String text) {
        super(text);
    }

    @Override
    protected void parse(Vector<String> tokens) {
        if (successful) {
            activationToken = tokens.size() > 3 ? tokens.elementAt(3) : "";
            cardInfo = tokens.size() > 4 ? tokens.elementAt(4) : "";
        } else if ("203".equals(status)) {
            waitMinutes = tokens.size() > 3 ? tokens.elementAt(3) : "";
        }
    }
}
