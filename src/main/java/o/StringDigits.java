/*
 * Two string helpers: one keeps only digit characters, and the other puts a leading zero before
 * values under ten.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StringDigits {
    public static final String digitsOnly(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII, so those
            // characters are kept too.
            if (Character.isDigit(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static final String padToTwoDigits(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        Number asInterface = ActionBarContextView.asInterface(str);
        // If the parsed value is null or at least 10, the input is returned unchanged; otherwise
        // "0" goes before the value, so 7 gives "07".
        return (asInterface == null || asInterface.intValue() >= 10) ? str : "0" + asInterface;
    }
}
