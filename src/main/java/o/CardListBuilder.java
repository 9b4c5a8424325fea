/*
 * Builds list rows for the session's credit cards. Each card gets the title "کارت" followed by its
 * 1-based position, and only cards that match the filter are kept; a card's title, nickname, owner
 * name or number can produce the match.
 */
package o;

import common.SessionData;
import mobile.banking.util.AppUtils;
import model.CardInfo;
import support.TextNormalizer;
import java.util.ArrayList;
import java.util.Locale;

public final class CardListBuilder {
    public static ArrayList<BranchListItem> buildCardList(String filter) {
        ArrayList<BranchListItem> result = new ArrayList<>();
        String searchKey = null;
        try {
            ArrayList<CardInfo> cards = SessionData.getCreditCards();
            if (cards != null && cards.size() > 0) {
                int i = 0;
                while (i < cards.size()) {
                    CardInfo card = cards.get(i);
                    // Titles are reassigned on every call and follow list order, so the third card
                    // becomes "کارت 3".
                    card.title = "کارت " + (i + 1);
                    // A null or empty filter keeps every card. Otherwise the title is lower-cased
                    // in the default locale before it is matched.
                    if (filter == null || filter.equals("") || card.title.toLowerCase(Locale.getDefault()).contains(filter)) {
                        result.add(new BranchListItem(card.getRecId(), "", CardNumberHelper.addDashes(card.cardNumber), AppUtils.getIcon(), 0, card, card.title, DigitsToLongParser.parse(card.cardNumber)));
                    } else {
                        // Reached only when the title misses. The nickname is simplified and
                        // converted to English digits before the match.
                        searchKey = card.nickname;
                        if (searchKey != null) {
                            searchKey = TextNormalizer.toEnglishDigits(TextNormalizer.simplify(searchKey));
                        }
                        if ((searchKey != null && searchKey.contains(filter)) || card.ownerName.contains(filter) || card.cardNumber.contains(filter)) {
                            result.add(new BranchListItem(card.getRecId(), "", CardNumberHelper.addDashes(card.cardNumber), AppUtils.getIcon(), 0, card, card.title, DigitsToLongParser.parse(card.cardNumber)));
                        } else if (card.cardNumber.replace(".", "").contains(filter)) {
                            result.add(new BranchListItem(card.getRecId(), "", CardNumberHelper.addDashes(card.cardNumber), AppUtils.getIcon(), 0, card, card.title, DigitsToLongParser.parse(card.cardNumber)));
                        }
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
        return result;
    }
}
