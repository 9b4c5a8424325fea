package support;

import java.util.Map;

/**
 * The integrity checks' class lookup under the name that some of them import: the same cache and
 * lookup as support.ReflectionCache (the class tables are not in the source, so a lookup fails).
 */
public final class Reflector {
    /** Reflective objects found before, by the caller's key (ReflectionCache's). */
    public static final Map<Integer, Object> cache = ReflectionCache.cache;

    private Reflector() {
    }

    public static Object loadClass(int arg0, int arg1, char arg2) {
        return ReflectionCache.loadClass(arg0, arg1, arg2);
    }
}
