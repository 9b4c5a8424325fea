/*
 * Keeps its own copy of a collection and returns new lists of the items that pass a predicate, in
 * original order; a null predicate returns everything, and iterator walks such a copy, so removing
 * through it leaves the stored items intact.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollectionFilter<T> implements MatchStore<T>, ItemIterable<T> {
  private Collection<T> items;

  public CollectionFilter(final Collection<T> collection) {

    items = new ArrayList<>(collection);
  }

  @Override
  public final Collection<T> getMatches(final ItemPredicate<T> predicate) {
    if (predicate == null) {
      return new ArrayList<>(items);
    }

    final List<T> result = new ArrayList<>();

    for (final T item : items) {
      if (predicate.matches(item)) {
        result.add(item);
      }
    }
    return result;
  }

  @Override
  public Iterator<T> iterator() {
    return getMatches(null).iterator();
  }
}
