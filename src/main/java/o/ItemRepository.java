/*
 * Suspending repository contract: counts by id, by id list or by name, and fetches a list of items
 * by string.
 */
package o;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ItemRepository<T> {
    Object countById(int i, Continuation<? super Integer> continuation);

    Object countByIds(List<Integer> list, Continuation<? super Integer> continuation);

    Object countByName(String str, Continuation<? super Integer> continuation);

    Object fetchItems(String str, Continuation<? super List<? extends T>> continuation);
}
