/*
 * Generic interface whose only method returns an iterator over its items.
 */
package o;

import java.util.Iterator;

public interface ItemIterable<T> {

    Iterator<T> iterator();
}
