package support;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the classes and members that the app's integrity checks name by position in their
 * encoded class tables, and caches what it found. The tables are not part of the source (the
 * checks' own tables are empty arrays), so a lookup has nothing to read and fails; the checks skip
 * themselves before they get here when their tables are empty.
 */
public final class ClassResolver {
    /** Reflective objects (constructors, methods) found before, by the caller's key. */
    public static final Map<Integer, Object> cache = new HashMap<>();

    /** Reflective members found before, by the caller's key. */
    public static final Map<Integer, Object> memberCache = new HashMap<>();

    private ClassResolver() {
    }

    public static Object resolve(int length, int offset, char key) {
        return lookUp(length, offset, key);
    }

    public static Object resolveClass(int length, int offset, char key) {
        return lookUp(length, offset, key);
    }

    public static Object loadClass(int length, int offset, char key) {
        return lookUp(length, offset, key);
    }

    public static Object getSelector(int length, int offset, char key) {
        return lookUp(length, offset, key);
    }

    private static Object lookUp(int length, int offset, char key) {
        throw new IllegalStateException("class table not in the source: no class at " + offset + "/" + length);
    }
}
