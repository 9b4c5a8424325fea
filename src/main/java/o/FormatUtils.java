package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import mobile.banking.util.AppUtil;

/**
 * For its caller (o.CeilingTransferRuleDescription): an amount grouped in
 * thousands for display, and a sentence with the given parts in bold (each part's first occurrence; a
 * part that the sentence does not hold is left out).
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    public static String formatNumber(String amount) {
        return AppUtil.formatAmount(amount);
    }

    public static SpannableStringBuilder formatMessage(Context context, String text, String[] highlights) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (highlights != null) {
            for (String part : highlights) {
                if (part == null || part.isEmpty()) {
                    continue;
                }
                int start = text.indexOf(part);
                if (start >= 0) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return builder;
    }
}
