/*
 * Static helpers that build or copy maps from key-value pairs, pair arrays, iterables or other
 * maps. The size-based builders pick the result by entry count: the shared empty map for none, an
 * unmodifiable Collections.singletonMap for one, and an insertion-ordered LinkedHashMap otherwise.
 * Arguments are null-checked through Kotlin Intrinsics before any work starts. Filling is
 * delegated to MapFunctions, whose toMap and putAll overloads mirror the ones here. The overloads
 * taking a destination write into the caller's map and return that same map.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapUtils extends MapUtilsBase {
    public static final <K, V> Map<K, V> emptyMap() {
        // A single shared instance is returned for every key and value type, which is why the cast
        // is needed.
        Map<K, V> map = (Map) EmptyReadOnlyMap.INSTANCE;
        Intrinsics.checkNotNull(map);
        return map;
    }

    public static final <K, V> Map<K, V> mapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        Intrinsics.checkNotNullParameter(pairs, "");
        // The LinkedHashMap is presized from the pair count so filling it avoids rehashing, and it
        // keeps pairs in argument order.
        return pairs.length > 0 ? MapFunctions.toMap(pairs,
                (Map) new LinkedHashMap(MapFunctions.mapCapacity(pairs.length))) : MapFunctions.emptyMap();
    }

    public static final <K, V> V getValue(Map<K, ? extends V> map, K key) {
        Intrinsics.checkNotNullParameter(map, "");
        return MapFunctions.lookupValue(map, key);
    }

    public static final <K, V> void putAll(Map<? super K, ? super V> map, KeyValuePair<? extends K, ? extends V>[] pairs) {
        Intrinsics.checkNotNullParameter(map, "");
        Intrinsics.checkNotNullParameter(pairs, "");
        for (KeyValuePair<? extends K, ? extends V> pair : pairs) {
            // A repeated key overwrites the earlier value. For example, pairs (a,1),(a,2) leave a
            // mapped to 2.
            map.put(pair.first, pair.second);
        }
    }

    public static final <K, V> void putAll(Map<? super K, ? super V> map, Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable) {
        Intrinsics.checkNotNullParameter(map, "");
        Intrinsics.checkNotNullParameter(iterable, "");
        for (KeyValuePair<? extends K, ? extends V> pair : iterable) {
            map.put(pair.first, pair.second);
        }
    }

    public static final <K, V> Map<K, V> toMap(Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "");
        // A plain Iterable has no known size, so it is collected into a LinkedHashMap first and
        // then shrunk by optimizeReadOnlyMap.
        if (!(iterable instanceof Collection)) {
            return MapFunctions.optimizeReadOnlyMap(MapFunctions.toMap(iterable, (Map) new LinkedHashMap()));
        }
        Collection collection = (Collection) iterable;
        int size = collection.size();
        // An empty collection never allocates a map.
        if (size == 0) {
            return MapFunctions.emptyMap();
        }
        // Two or more pairs go into a presized LinkedHashMap. Duplicate keys can leave fewer
        // entries than pairs, and no further shrinking is done.
        if (size != 1) {
            return MapFunctions.toMap(iterable, (Map) new LinkedHashMap(MapFunctions.mapCapacity(collection.size())));
        }
        // Lists are read by index to avoid creating an iterator. Other collections take their
        // single element through the iterator.
        KeyValuePair pair = iterable instanceof List ? (KeyValuePair) ((List) iterable).get(0) : (KeyValuePair) iterable.iterator().next();
        Intrinsics.checkNotNullParameter(pair, "");
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        Intrinsics.checkNotNullExpressionValue(singletonMap, "");
        return singletonMap;
    }

    /**
     * The caller's map keeps its existing entries, and pairs are added on top, replacing values
     * for matching keys.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M toMap(Iterable<? extends KeyValuePair<? extends K, ? extends V>> iterable, M destination) {
        Intrinsics.checkNotNullParameter(iterable, "");
        Intrinsics.checkNotNullParameter(destination, "");
        MapFunctions.putAll((Map) destination, (Iterable) iterable);
        return destination;
    }

    public static final <K, V> Map<K, V> toMap(KeyValuePair<? extends K, ? extends V>[] pairs) {
        Intrinsics.checkNotNullParameter(pairs, "");
        switch (pairs.length) {
            case 0:
                return MapFunctions.emptyMap();
            case 1:
                KeyValuePair pair = pairs[0];
                Intrinsics.checkNotNullParameter(pair, "");
                Map singletonMap = Collections.singletonMap(pair.first, pair.second);
                Intrinsics.checkNotNullExpressionValue(singletonMap, "");
                return singletonMap;
            default:
                return MapFunctions.toMap(pairs,
                        (Map) new LinkedHashMap(MapFunctions.mapCapacity(pairs.length)));
        }
    }

    public static final <K, V, M extends Map<? super K, ? super V>> M toMap(KeyValuePair<? extends K, ? extends V>[] pairs, M destination) {
        Intrinsics.checkNotNullParameter(pairs, "");
        Intrinsics.checkNotNullParameter(destination, "");
        MapFunctions.putAll((Map) destination, pairs);
        return destination;
    }

    /**
     * Copies rather than wraps, so later changes to the source map do not show through. A
     * single-entry source becomes a singleton map.
     */
    public static final <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        switch (map.size()) {
            case 0:
                return MapFunctions.emptyMap();
            case 1:
                return MapFunctions.toSingletonMap((Map<? extends K, ? extends V>) map);
            default:
                return MapFunctions.copyToMap(map);
        }
    }

    public static final <K, V> Map<K, V> copyToMap(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        return new LinkedHashMap<>(map);
    }

    /**
     * Used after building into a fresh LinkedHashMap. Maps of size zero or one are replaced by the
     * compact forms.
     */
    public static final <K, V> Map<K, V> optimizeReadOnlyMap(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        switch (map.size()) {
            case 0:
                return MapFunctions.emptyMap();
            case 1:
                return MapFunctions.toSingletonMap(map);
            default:
                // Larger maps are returned as the same object, not copied, so they stay mutable
                // through any other reference.
                return (Map<K, V>) map;
        }
    }
}
