/*
 * Returns capture group 1 of the first pattern in a list that finds a match in the input, after
 * the input and every pattern pass through TextNormalizer.normalize and then clean. A null input
 * or null pattern is treated as an empty string, and the result is empty when no pattern matches.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexExtractor {
    public static final RegexExtractor INSTANCE = new RegexExtractor();

    private RegexExtractor() {
    }

    public static String extract(List<String> list, String input) {
        String normalizedInput;
        if (input != null) {
            normalizedInput = TextNormalizer.clean(TextNormalizer.normalize(input));
        } else {
            normalizedInput = null;
        }
        String result = "";
        if (normalizedInput == null) {
            normalizedInput = result;
        }
        // List order sets priority: a later pattern is tried only if every earlier one fails to
        // match.
        for (String pattern : list) {
            if (pattern != null) {
                pattern = TextNormalizer.clean(TextNormalizer.normalize(pattern));
            } else {
                pattern = null;
            }
            if (pattern == null) {
                pattern = result;
            } else {
                Intrinsics.checkNotNull((Object) pattern);
            }
            CompiledRegex regex = new CompiledRegex(pattern);
            Intrinsics.checkNotNull(normalizedInput, "");
            if (regex.pattern.matcher(normalizedInput).find()) {
                Matcher matcher = Pattern.compile(pattern).matcher(normalizedInput);
                if (matcher.find()) {
                    // Each pattern needs a group 1 that takes part in the match; otherwise group
                    // throws or checkNotNull fails.
                    result = matcher.group(1);
                    Intrinsics.checkNotNull((Object) result);
                    return result;
                }
            }
        }
        return result;
    }
}
