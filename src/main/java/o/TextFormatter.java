/*
 * Static text helpers for display. highlight styles matched terms, the grouping methods insert
 * dashes or commas into a copy of the input, and the cleanup methods strip non-digits or swap code
 * points. Inside the try blocks, failures go to NoOpLogger.logError, and the method returns either
 * an empty string or the text built so far.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

public final class TextFormatter {

    public enum GroupType {
        F1,
        F2,
        F3,
        F4
    }

    public static SpannableStringBuilder highlight(Context context, String str, String[] strArr) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        try {
            for (String str2 : strArr) {
                // Only the first occurrence of each term is styled. A missing term is skipped
                // and the remaining terms are still styled.
                int indexOf = str.indexOf(str2);
                if (indexOf < 0) {
                    continue;
                }
                // The span end is exclusive, so the term "ab" found at 3 covers indexes 3 and 4.
                int length = str2.length() + indexOf;
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, mob.banking.android.R.color.black)), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            // An exception, such as a null term, ends the loop, and spans set before it stay on
            // the returned builder.
            e.getMessage();
            NoOpLogger.logError();
        }
        return spannableStringBuilder;
    }

    public static String groupWithDashes(String str) {
        try {
            if (PhoneValidator.isEmpty(str)) {
                return "";
            }
            StringBuffer stringBuffer = new StringBuffer(str);
            // A dash after every fourth character, counting the dashes already inserted.
            for (int i = 0; i < (str.length() - 1) / 4; i++) {
                // For "123456789", (9-1)/4 gives 2 dashes, at 4 and then 8+1, giving
                // "1234-5678-9". Using length-1 keeps "12345678" from getting a trailing dash.
                stringBuffer.insert(((i + 1) << 2) + i, "-");
            }
            return stringBuffer.toString();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return "";
        }
    }

    public static String normalizeArabicLetters(String str) {
        // Two code points map to one replacement and a third maps to another, while null passes
        // through.
        return str != null ? str.replace((char) 1609, (char) 1740).replace((char) 1610, (char) 1740).replace((char) 1603, (char) 1705) : str;
    }

    public static String withThousandsSeparators(String str) {
        try {
            if (PhoneValidator.isEmpty(str)) {
                return "";
            }
            StringBuffer stringBuffer = new StringBuffer(str);
            // A leading minus is not counted: "-1234567" gives (8-1-1)/3 = 2 commas.
            int length = (str.length() - (str.charAt(0) == '-' ? 1 : 0) - 1) / 3;
            int length2 = str.length();
            for (int i = 0; i < length; i++) {
                // Inserting from the right leaves the earlier target positions unshifted, so the
                // original length works throughout. For "-1234567", commas go in at 5 and 2,
                // giving "-1,234,567".
                stringBuffer.insert(length2 - ((i + 1) * 3), ",");
            }
            return stringBuffer.toString();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return "";
        }
    }

    public static String formatAmount(long j) {
        // Zero yields an empty string rather than "0".
        if (j == 0) {
            return "";
        }
        try {
            return withThousandsSeparators(String.valueOf(j));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            return "";
        }
    }

    public static String digitsOnly(String str) {
        String str2 = "";
        try {
            // A null input throws here, so the method returns the empty string.
            str2 = str.replaceAll("[^\\d]", "");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return str2;
    }

    public static int groupSize(GroupType groupType) {
        switch (groupType) {
            case F2:
            case F1:
                return 4;
            case F3:
                return 8;
            case F4:
                return 2;
            default:
                return 0;
        }
    }

    /** Text of a name as shown (ShebaSourceComponent's owner name); Android shapes Persian letters itself. */
    public static String reshape(String text) {
        return text;
    }
}
