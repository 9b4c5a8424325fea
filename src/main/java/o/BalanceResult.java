package o;

import java.util.Vector;

/**
 * For its callers (o.BalanceRequest, o.BalanceDialogShower): the transaction channel's
 * answer to a card balance inquiry, code#status#totalBalance#realBalance; on a success the two balances (the
 * card's deposit balance and the amount that can be spent).
 */
public final class BalanceResult extends FieldResponse {
    public String totalBalance;
    public String realBalance;

    public BalanceResult(String text) {
        super(text);
    }

    @Override
    protected final void parse(Vector<String> tokens) {
        if (successful) {
            this.totalBalance = tokens.size() > 2 ? tokens.elementAt(2) : "";
            this.realBalance = tokens.size() > 3 ? tokens.elementAt(3) : this.totalBalance;
        }
    }
}
