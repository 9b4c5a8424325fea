package o;

import java.util.Vector;

/**
 * For its callers, the card transfer's answer handlers (o.MarqueeModifierElement to a card,
 * o.DepositResultAction to a deposit): the bank's answer to a card transfer's inquiry on the channel. A success is
 * requestCode#1#destination owner#source balance; a refusal requestCode#code#message#side, the side telling which
 * card or deposit it is about ("1" the source, "2" the destination; none: "").
 */
public final class TransferInquiryResponse extends FieldResponse {
    public String owner;
    public String balance;
    public String side;

    public TransferInquiryResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        String third = tokens.size() > 2 ? tokens.elementAt(2) : null;
        String fourth = tokens.size() > 3 ? tokens.elementAt(3) : "";
        if (successful) {
            owner = third;
            balance = fourth;
        } else {
            message = third;
            side = fourth;
        }
    }
}
