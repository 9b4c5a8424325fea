package support;

import java.util.ArrayList;
import java.util.Vector;

/**
 * For its caller (CardLimitationViewModel.loadCardLimits): the answer to the card
 * limitation list request, the card's limitations: code#1#count, then each limitation's fields as
 * LimitationCardItem reads them.
 */
public class CardLimitResponse {
    public ArrayList<LimitationCardItem> items = new ArrayList<>();

    public CardLimitResponse(o.FieldResponse answer) {
        Vector<String> tokens = o.ResponseTokens.split(answer.text);
        for (int at = 3; at + LimitationCardItem.FIELDS <= tokens.size(); at += LimitationCardItem.FIELDS) {
            items.add(new LimitationCardItem(tokens, at));
        }
    }
}
