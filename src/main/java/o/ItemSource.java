package o;

import java.util.Set;

/**
 * Supplies a set of Item objects on request.
 */
public interface ItemSource {
    Set<Item> getItems();
}
