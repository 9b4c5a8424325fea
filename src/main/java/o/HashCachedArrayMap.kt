package o

import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap

/**
 * Caches hashCode. Each mutator override below resets the cache so the next hashCode call
 * recomputes it.
 */
class HashCachedArrayMap<K : Any, V> : ArrayMap<K, V>() {
    private var cachedHash = 0

    override fun clear() {
        cachedHash = 0
        super.clear()
    }

    override fun setValueAt(i: Int, obj: V): V {
        cachedHash = 0
        return super.setValueAt(i, obj)
    }

    override fun put(k: K, v: V): V? {
        cachedHash = 0
        return super.put(k, v)
    }

    override fun putAll(simpleArrayMap: SimpleArrayMap<out K, out V>) {
        cachedHash = 0
        super.putAll(simpleArrayMap)
    }

    override fun removeAt(i: Int): V? {
        cachedHash = 0
        return super.removeAt(i)
    }

    override fun hashCode(): Int {
        // 0 doubles as "not computed", so a map whose real hash is 0 is recomputed on every call.
        if (cachedHash == 0) {
            cachedHash = super.hashCode()
        }
        return cachedHash
    }
}
