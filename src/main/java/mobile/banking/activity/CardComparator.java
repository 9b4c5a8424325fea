package mobile.banking.activity;

import java.util.Comparator;

import mobile.banking.entity.Entity;
import model.CardInfo;

/**
 * For its callers (EntitySourceCardSelectActivity.loadCards, CardListNewActivity's
 * card list): orders the customer's cards as the customer arranged them (CardInfo.order, then record id).
 */
public final class CardComparator implements Comparator<Entity> {
    @Override
    public int compare(Entity a, Entity b) {
        int byOrder = Integer.compare(((CardInfo) a).order, ((CardInfo) b).order);
        return byOrder != 0 ? byOrder : Integer.compare(a.getRecId(), b.getRecId());
    }
}
