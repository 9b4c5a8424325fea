/*
 * Builds a list of OTP card records from the vector of lines supplied by ListResponseParser. Each
 * line containing "#" is split into columns: card number, algorithm, digits, period and an
 * optional counter.
 */
package app;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.entity.OTPCard;

public final class OtpCardListParser extends ListResponseParser {
    public ArrayList<OTPCard> cards;

    public OtpCardListParser(String s) {
        super(s);
    }

    @Override
    protected final void parseItems(Vector<String> vector) {
        // Replaces any earlier list, so each parse yields only the cards from the current vector.
        this.cards = new ArrayList<>();
        // Starts at index 2, so the first two entries are never read as cards.
        for (int i = 2; i < vector.size(); i++) {
            String line = vector.elementAt(i).toString();
            if (line.length() > 0 && line.contains("#")) {
                // The limit of -1 keeps trailing empty columns. A line needs at least four
                // columns, or split[3] throws ArrayIndexOutOfBoundsException. For example,
                // "1234#1#6#30" yields card 1234 with algorithm 1, digits 6 and period 30, and
                // leaves the counter unset.
                String[] split = line.split("#", -1);
                OTPCard card = new OTPCard();
                card.cardNumber = split[0];
                String str = split[1];
                // A column that fails the numeric check leaves that OTPCard field at its default
                // value.
                if (str != null && UiUtils.isNumeric(str)) {
                    card.algorithm = Integer.valueOf(str).intValue();
                }
                str = split[2];
                if (str != null && UiUtils.isNumeric(str)) {
                    card.digits = Integer.valueOf(str).intValue();
                }
                str = split[3];
                if (str != null && UiUtils.isNumeric(str)) {
                    card.period = Integer.valueOf(str).intValue();
                }
                // the fifth column is optional
                if (split.length > 4) {
                    str = split[4];
                    if (str != null && UiUtils.isNumeric(str)) {
                        card.counter = Integer.valueOf(str).intValue();
                    }
                }
                this.cards.add(card);
            }
        }
    }
}
