/*
 * String helpers for UUIDs: generate returns a random UUID in its text form, and afterLastDash
 * keeps only the text after the final dash.
 */
package o;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class UuidUtils {
    public static final UuidUtils INSTANCE = new UuidUtils();

    private UuidUtils() {
    }

    public static String generate() {
        UUID randomUUID = UUID.randomUUID();
        String obj = randomUUID.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "");
        return obj;
    }

    public static String afterLastDash(String str) {
        // Kotlin null check; a null argument throws a NullPointerException.
        Intrinsics.checkNotNullParameter((Object) str, "");
        // Input with no dash is returned unchanged.
        if (!StringsKt.contains((CharSequence) str, (CharSequence) "-", false)) {
            return str;
        }
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) "-", "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        String str2 = "-";
        // Searches backward from the last character, so it finds the final dash.
        int index = StringsKt.lastIndexOf(str, str2, StringsKt.getLastIndex(str), false);
        if (index == -1) {
            return str;
        }
        // For example, "a-b-c" gives "c", and "abc-" gives an empty string.
        String substring = str.substring(index + 1, str.length());
        Intrinsics.checkNotNullExpressionValue(substring, "");
        return substring;
    }
}
