package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the classes and members that the app's integrity checks name by position in their
 * encoded class tables, and caches what it found (the renamer's name for it). The tables are not
 * part of the source (the checks' own tables are empty arrays), so a lookup has nothing to read and
 * fails; the checks skip themselves before they get here when their tables are empty.
 */
public final class getCurrentIndex {
    /** Reflective objects found before, by the caller's key. */
    public static final Map<Integer, Object> MediaDescriptionCompat = new HashMap<>();

    public static Object RemoteActionCompatParcelizer(int arg0, int arg1, char arg2) {
        throw new IllegalStateException("class table not in the source");
    }
}
