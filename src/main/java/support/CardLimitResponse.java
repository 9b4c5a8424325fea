package support;

import java.util.ArrayList;

/**
 * Written for the build from its caller (CardLimitationViewModel.loadCardLimits): the answer to the card
 * limitation list request, the card's limitations.
 */
public class CardLimitResponse {
    public ArrayList<LimitationCardItem> items = new ArrayList<>();
}
