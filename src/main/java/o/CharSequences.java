/*
 * Static helpers over character sequences: reading the first or last char, taking a prefix,
 * copying chars into a collection, and splitting into four-char String pieces. Each checks its
 * arguments for null first, and an empty sequence or negative count throws instead of returning a
 * default.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public class CharSequences extends StringFunctions {

    public static final char first(CharSequence charsequence) {
        Intrinsics.checkNotNullParameter(charsequence, "");
        boolean flag1;
        if(charsequence.length() == 0)
            flag1 = true;
        else
            flag1 = false;
        if(!flag1) {
            return charsequence.charAt(0);
        } else {
            throw new NoSuchElementException("Char sequence is empty.");
        }
    }

    public static final char last(CharSequence charsequence) {
        Intrinsics.checkNotNullParameter(charsequence, "");
        boolean flag1;
        if(charsequence.length() == 0)
            flag1 = true;
        else
            flag1 = false;
        if(!flag1) {
            CharSequence charsequence1 = charsequence;
            // Reads at the index that TextIndices.lastIndex gives, reached only once the sequence
            // is known to be non-empty.
            return charsequence1.charAt(TextIndices.lastIndex(charsequence1));
        } else {
            throw new NoSuchElementException("Char sequence is empty.");
        }
    }

    public static final String take(String s, int i) {
        Intrinsics.checkNotNullParameter((Object) s, "");
        boolean flag1;
        if(i >= 0)
            flag1 = true;
        else
            flag1 = false;
        if(!flag1) {
            StringBuilder stringbuilder = (new StringBuilder()).append("Requested character count ").append(i).append(" is less than zero.");
            throw new IllegalArgumentException(stringbuilder.toString().toString());
        } else {
            // IntRanges.atMost caps the count at the length, so take("abc", 5) returns "abc" and
            // take("abc", 2) returns "ab".
            String s1 = s.substring(0, IntRanges.atMost(i, s.length()));
            Intrinsics.checkNotNullExpressionValue(s1, "");
            return s1;
        }
    }

    public static final <C extends Collection<? super Character>> C toCollection(
            CharSequence charsequence, C c) {
        Intrinsics.checkNotNullParameter(charsequence, "");
        Intrinsics.checkNotNullParameter(c, "");
        for(int i = 0; i < charsequence.length(); i++)
            c.add(charsequence.charAt(i));

        // Returns the same collection it was given, after appending each char in order.
        return c;
    }

    public static final List<String> chunked(CharSequence charsequence) {
        Intrinsics.checkNotNullParameter(charsequence, "");
        Intrinsics.checkNotNullParameter(charsequence, "");
        UnaryFunction saveactionviewstates = CharSequences$ToStringFunction.INSTANCE;
        Intrinsics.checkNotNullParameter(charsequence, "");
        Intrinsics.checkNotNullParameter(saveactionviewstates, "");
        WindowChecks.checkSizeAndStep(4, 4);
        int j = charsequence.length();
        // Presizes to the chunk count rounded up: length 10 gives 2 + 1 = 3 slots.
        ArrayList arraylist = new ArrayList((j / 4) + ((j % 4 != 0) ? 1 : 0));
        // Runs while k is inside [0, length); for length 10 the slices are [0,4), [4,8) and
        // [8,10), the last one cut short.
        for(int k = 0; (k >= 0 && k < j ? 0 : 1) == 0;) {
            int l = k + 4;
            int j1;
            // An end past the length, or a k + 4 that wrapped negative, is replaced by the length
            // so subSequence stays in range.
            if(l >= 0 && l <= j)
                j1 = l;
            else
                j1 = j;
            CharSequence charsequence1 = charsequence.subSequence(k, j1);
            arraylist.add(saveactionviewstates.invoke(charsequence1));
            k = l;
        }

        return arraylist;
    }

}
