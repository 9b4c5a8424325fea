/*
 * Keeps an ordered list of CardItem values with no duplicates and tells headObserver whenever the
 * first element may have changed. Adds go through addItem, which rejects null and items already
 * present. Removal by index reports the new head, or null once the list is empty.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

public final class HeadedCardList extends ArrayList {

    public final HeadObserver<CardItem> headObserver = ObserverFactory.create(null);

    @Override
    public boolean add(Object element) {
        return addItem((CardItem) element);
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof CardItem)) {
            return false;
        }
        return super.contains((CardItem) o);
    }

    @Override
    public int indexOf(Object o) {
        if (!(o instanceof CardItem)) {
            return -1;
        }
        return super.indexOf((CardItem) o);
    }

    @Override
    public int lastIndexOf(Object o) {
        if (!(o instanceof CardItem)) {
            return -1;
        }
        return super.lastIndexOf((CardItem) o);
    }

    /**
     * Removing by object does not notify headObserver, even when the removed item was the head.
     */
    @Override
    public boolean remove(Object o) {
        if (!(o instanceof CardItem)) {
            return false;
        }
        return super.remove((CardItem) o);
    }

    /**
     * Returns true even when every element was a duplicate and nothing was added.
     */
    @Override
    public boolean addAll(Collection collection) {
        Validator.require(collection, "");
        for (Object element : collection) {
            addItem((CardItem) element);
        }
        return true;
    }

    /**
     * Notifies the observer only when the list goes from empty to one item. Later adds leave the
     * head unchanged and send no notification.
     */
    public boolean addItem(CardItem element) {
        Validator.require(element, "");
        if (contains(element)) {
            return false;
        }
        boolean added = super.add(element);
        if (size() == 1) {
            headObserver.onHeadChanged(element);
        }
        return added;
    }

    @Override
    public Object remove(int index) {
        try {
            Object removed = super.remove(index);
            Validator.requireItem(removed, "");
            CardItem removedItem = (CardItem) removed;
            if (size() > 0) {
                CardItem head = (CardItem) get(0);
                headObserver.onHeadChanged(head);
            } else {
                ErrorLogger.disable();
                headObserver.onHeadChanged(null);
            }
            return removedItem;
        } catch (IndexOutOfBoundsException ex) {
            headObserver.onHeadChanged(null);
            LogFactory.getLogger(HeadedCardList.class).logRemoval();
            Validator.report((Object) ex.getMessage());
            ErrorLogger.disable();
            return new CardItem(
                new MissingItem(
                    "does nothing",
                    (ItemInfo) ItemInfo.holder.value,
                    (ItemDefaults) ItemDefaults.instance.value
                )
            );
        }
    }

    @Override
    public int size() {
        return super.size();
    }
}
