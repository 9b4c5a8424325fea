package integrity;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the classes that the push SDK's integrity check names by position in its encoded class
 * table, and caches reflective objects. The table is not part of the source, so a lookup fails.
 */
public final class ReflectionCache {
    /** Reflective objects (constructors, methods) found before, by the caller's key. */
    public static final Map<Integer, Object> cache = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object loadClass(int length, int offset, char key) {
        throw new IllegalStateException("class table not in the source: no class at " + offset + "/" + length);
    }
}
