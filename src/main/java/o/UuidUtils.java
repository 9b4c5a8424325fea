package o;

import java.util.UUID;

public final class UuidUtils {
    public static final UuidUtils INSTANCE = new UuidUtils();

    private UuidUtils() {
    }

    /**
     * Returns a fresh random UUID string in the standard dashed 36-character form.
     */
    public static String generate() {
        UUID randomUUID = UUID.randomUUID();
        String obj = randomUUID.toString();
        NullChecks.checkValueNotNull(obj, "");
        return obj;
    }

    /**
     * Returns the text after the last dash. For example, "a-b-c" gives "c", and a trailing dash
     * gives "". A string without a dash comes back unchanged.
     */
    public static String afterLastDash(String str) {
        NullChecks.checkParameterNotNull((Object) str, "");
        if (!TextSearch.contains((CharSequence) str, (CharSequence) "-", false)) {
            return str;
        }
        NullChecks.checkParameterNotNull((Object) str, "");
        NullChecks.checkParameterNotNull((Object) "-", "");
        NullChecks.checkParameterNotNull((Object) str, "");
        String str2 = "-";
        int index = TextSearch.lastIndexOf(str, str2, TextSearch.lastIndex(str), false);
        if (index == -1) {
            return str;
        }
        String substring = str.substring(index + 1, str.length());
        NullChecks.checkValueNotNull(substring, "");
        return substring;
    }
}
