package common;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the classes and members that the app's integrity checks name by position in their
 * encoded class tables, and caches what it found. The tables are not part of the source (the
 * checks' own tables are empty arrays), so a lookup has nothing to read and fails; the checks skip
 * themselves before they get here when their tables are empty.
 */
public final class ReflectionCache {
    /** Reflective objects found before, by the caller's key. */
    public static final Map<Integer, Object> cache = new HashMap<>();

    /** Reflective objects found before, by the caller's key. */
    public static final Map<Integer, Object> entries = new HashMap<>();

    /** Reflective objects found before, by the caller's key. */
    public static final Map<Integer, Object> memberCache = new HashMap<>();

    /** Reflective objects found before, by the caller's key. */
    public static final Map<Integer, Object> members = new HashMap<>();

    /** Reflective objects found before, by the caller's key. */
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object findClass(int arg0, int arg1, char arg2) {
        throw new IllegalStateException("class table not in the source");
    }

    public static Object loadClass(char arg0, int arg1, int arg2) {
        throw new IllegalStateException("class table not in the source");
    }

    public static Object loadClass(int arg0, int arg1, char arg2) {
        throw new IllegalStateException("class table not in the source");
    }

    public static Object lookup(int arg0, int arg1, char arg2) {
        throw new IllegalStateException("class table not in the source");
    }

    public static Object lookupClass(int arg0, int arg1, char arg2) {
        throw new IllegalStateException("class table not in the source");
    }

    public static Object resolve(int arg0, int arg1, char arg2) {
        throw new IllegalStateException("class table not in the source");
    }

    public static Object resolveClass(int arg0, int arg1, char arg2) {
        throw new IllegalStateException("class table not in the source");
    }
}
