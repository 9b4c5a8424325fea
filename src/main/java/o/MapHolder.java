/*
 * Holds a public LinkedHashMap, so iteration follows insertion order.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHolder<K, V> {
    public final Map<K, V> map = new LinkedHashMap(71);

    public MapHolder(int i) {
    }
}
