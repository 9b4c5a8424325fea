/*
 * Sorts the cards inside each group built by InternetCardViewModel.groupCards. A
 * NumberFormatException raised while comparing is caught there, which stops the sorting of any
 * later groups.
 */
package mobile.banking.viewmodel;

import java.util.Comparator;

import o.CardInfo;

final class InternetCardViewModel$2 implements Comparator {
    private InternetCardViewModel viewModel;

    InternetCardViewModel$2(InternetCardViewModel arg1) {
        super();
        this.viewModel = arg1;
    }

    // Orders by group key, then by sort order within the same group
    @Override
    public final int compare(Object v7, Object v8) {
        CardInfo card = (CardInfo) v7;
        CardInfo otherCard = (CardInfo) v8;
        int compareTo = Integer.valueOf(card.groupKey).compareTo(Integer.valueOf(otherCard.groupKey));
        return compareTo == 0 ? Long.valueOf(card.sortOrder).compareTo(Long.valueOf(otherCard.sortOrder)) : compareTo;
    }
}
