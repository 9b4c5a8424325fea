/*
 * Orders CardInfo entities by ascending order field, by subtracting one card's order from the
 * other's. Both arguments must be CardInfo, or the cast throws.
 */
package o;

import java.util.Comparator;

import mobile.banking.entity.Entity;
import model.CardInfo;

final class TargetAnimationComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        CardInfo animation = (CardInfo) ((Entity) obj);
        return animation.order - ((CardInfo) ((Entity) obj2)).order;
    }
}
