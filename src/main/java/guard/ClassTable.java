package guard;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the classes that an integrity check names by position in its encoded class table, and
 * caches reflective objects. The table is not part of the source, so a lookup fails; the check
 * skips itself before it gets here when its own tables are empty.
 */
public final class ClassTable {
    /** Reflective objects (constructors, methods) found before, by the caller's key. */
    public static final Map<Integer, Object> reflectionCache = new HashMap<>();

    private ClassTable() {
    }

    public static Object load(int length, int offset, char key) {
        throw new IllegalStateException("class table not in the source: no class at " + offset + "/" + length);
    }
}
