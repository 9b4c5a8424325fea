/*
 * Converts Arabic-script text for display. toBaseLetter maps presentation-form characters back to
 * base letters through a lazily built table and mirrors parentheses; toBaseLetters and
 * convertWithSpaces apply it to each character. reverseRuns and convertWithSpaces reorder
 * characters so right-to-left runs come out reversed while other text keeps its order. The digit
 * helpers move ASCII digits to and from the Extended Arabic-Indic block by a fixed offset, and
 * toPersianDigits skips that shift when LocaleSettings.language is "us".
 */
package o;

import java.util.Hashtable;

public final class ArabicTextUtils {
    /**
     * Null until the first call of toBaseLetter with a character in the presentation-form range,
     * which fills it; later calls reuse it.
     */
    private static Hashtable<Character, Character> presentationFormMap;

    /**
     * Walks the input from its end, so the output is reversed. Run characters are appended in that
     * reversed order, while the other characters are each inserted at the same spot and so keep
     * their original order. Example: "abXY", with X and Y Arabic, gives "YXab".
     */
    public static String reverseRuns(String str) {
        StringBuffer sb = new StringBuffer(str.length());

        boolean inRun = false;
        int runStart = 0;
        for (int i = str.length() - 1; i >= 0; i--) {
            char c = str.charAt(i);
            if ((c >= 0xfb56 && c <= 0xfef4) || c == ' ' || c == 0xa || c == ')' || c == '(') {
                // Arabic
                if (!inRun) {
                    // len - i - 1 counts the characters already processed, which equals the
                    // current buffer length, so a new run always starts at the end of the output.
                    runStart = str.length() - i - 1;
                    inRun = true;
                }
                sb.insert(runStart, c);
                runStart++;
            } else {
                // LTR
                sb.insert(runStart, c);
                // runStart is not advanced here, so the next LTR character is inserted before this
                // one, which restores left-to-right order.
                inRun = false;
            }
        }
        return sb.toString();
    }

    private static char toBaseLetter(char ch) {
        if (ch >= 0xfb56 && ch <= 0xfef4) {
            if (presentationFormMap == null) {
                presentationFormMap = new Hashtable<>();

                // Map presentation forms A and B to their base letters.
                char[][] map = new char[][]{
                        {0xfe81},
                        {0xfe8e, 0xfe8d},
                        {0xfe92, 0xfe90, 0xfe91, 0xfe8f},
                        {0xfb59, 0xfb57, 0xfb58, 0xfb56}, // peh
                        {0xfe98, 0xfe96, 0xfe97, 0xfe95}, // teh
                        {0xfe9c, 0xfe9a, 0xfe9b, 0xfe99}, // theh
                        {0xfea0, 0xfe9e, 0xfe9f, 0xfe9d},
                        {0xfb7d, 0xfb7b, 0xfb7c, 0xfb7a}, // tcheh
                        {0xfea4, 0xfea2, 0xfea3, 0xfea1}, // hah
                        {0xfea8, 0xfea6, 0xfea7, 0xfea5}, // khah
                        {0xfeaa, 0xfea9},
                        {0xfeac, 0xfeab},
                        {0xfeae, 0xfead},
                        {0xfeb0, 0xfeaf},
                        {0xfb8b, 0xfb8a}, // jeh
                        {0xfeb4, 0xfeb2, 0xfeb3, 0xfeb1}, // seen
                        {0xfeb8, 0xfeb6, 0xfeb7, 0xfeb5}, // sheen
                        {0xfebc, 0xfeba, 0xfebb, 0xfeb9}, // sad
                        {0xfec0, 0xfebe, 0xfebf, 0xfebd}, // dad
                        {0xfec4, 0xfec2, 0xfec3, 0xfec1}, // tah
                        {0xfec8, 0xfec6, 0xfec7, 0xfec5}, // zah
                        {0xfecc, 0xfeca, 0xfecb, 0xfec9}, // ain
                        {0xfed0, 0xfece, 0xfecf, 0xfecd}, // ghain
                        {0xfed4, 0xfed2, 0xfed3, 0xfed1}, // feh
                        {0xfed8, 0xfed6, 0xfed7, 0xfed5}, // qaf
                        {0xfedc, 0xfb8f, 0xfedb, 0xfb8e}, // kaf, keheh
                        {0xfb95, 0xfb93, 0xfb94, 0xfb92}, // gaf
                        {0xfee0, 0xfede, 0xfedf, 0xfedd}, // lam
                        {0xfee4, 0xfee2, 0xfee3, 0xfee1}, // meem
                        {0xfee8, 0xfee6, 0xfee7, 0xfee5}, // noon
                        {0xfeee, 0xfeed}, // wau
                        {0xfeec, 0xfeea, 0xfeeb, 0xfee9}, // heh
                        {0xfef4, 0xfef0, 0xfef3, 0xfeef}, // yeh
                };

                char baseLetters[] = {
                        0x622, 0x627, 0x628, 0x67e, 0x62a, 0x62b, 0x62c, 0x686, 0x62d, 0x62e,
                        0x62f, 0x630, 0x631, 0x632, 0x698, 0x633, 0x634, 0x635, 0x636, 0x637,
                        0x638, 0x639, 0x63a, 0x641, 0x642, 0x6a9, 0x6af, 0x644, 0x645, 0x646,
                        0x648, 0x647, 0x6cc
                };

                // Rows of map and entries of baseLetters are parallel arrays of 33 entries each;
                // every form in row i maps to baseLetters[i].
                for (int i = 0; i < map.length; i++) {
                    for (int e = 0; e < map[i].length; e++)
                        presentationFormMap.put(Character.valueOf(map[i][e]), baseLetters[i]);
                }
            }
            // A character inside the range that is not in the table gives null here, so charValue
            // throws a NullPointerException.
            return presentationFormMap.get(Character.valueOf(ch)).charValue();
        }

        // Outside the range, parentheses are swapped and every other character passes through
        // unchanged.
        if (ch == ')')
            ch = '(';
        else if (ch == '(')
            ch = ')';
        return ch;
    }

    public static String toBaseLetters(String str) {
        StringBuffer sb = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(toBaseLetter(str.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * Characters in the range are prepended, so that text reads reversed, and so are spaces once
     * any such character has been seen; other characters are appended. Any exception, such as one
     * from an unmapped in-range character, makes the method return the input unchanged.
     */
    public static String convertWithSpaces(String s) {
        try {
            StringBuffer sb = new StringBuffer(s.length());

            // once an Arabic letter has been seen, later spaces are prepended as well
            boolean run = false;
            for (int i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);
                if ((ch >= 0xfb56 && ch <= 0xfef4) || (ch == ' ' && run)) {
                    // RTL
                    sb.insert(0, toBaseLetter(ch));
                    run = true;
                } else {
                    sb.append(toBaseLetter(ch));
                }
            }
            return sb.toString();
        } catch (Exception ex) {
        }
        return s;
    }

    /**
     * Null input is returned as null. Otherwise 1728 is added to each ASCII digit, for example '5'
     * (53) becomes 1781 (0x6F5), unless the language is "us".
     */
    public static String toPersianDigits(String engDigits) {
        if (engDigits != null) {
            if(LocaleSettings.language.equals("us"))
                return engDigits;
            StringBuffer sb = new StringBuffer(engDigits.length());
            for (int i = 0; i < engDigits.length(); i++) {
                // shift ASCII digits to the Extended Arabic-Indic digit block
                char c = (engDigits.charAt(i) > 47 && engDigits.charAt(i) < 58) ?
                        (char) (engDigits.charAt(i) + 1728) :
                        engDigits.charAt(i);
                sb.append(c);

            }
            engDigits = sb.toString();

        }
        return engDigits;
    }

    /**
     * Undoes that shift: characters 0x6F0 to 0x6F9 lose 0x6C0, so 0x6F5 becomes 0x35, which is
     * '5'. Null input is returned as is.
     */
    public static String toWesternDigits(String persianDigits) {
        if (persianDigits != null) {
            StringBuffer sb = new StringBuffer(persianDigits.length());
            for (int i = 0; i < persianDigits.length(); i++) {
                char c = (persianDigits.charAt(i) > 0x06ef && persianDigits.charAt(i) < 0x6fa) ?
                        (char) (persianDigits.charAt(i) - 0x6c0) :
                        persianDigits.charAt(i);
                sb.append(c);

            }
            persianDigits = sb.toString();

        }
        return persianDigits;
    }
}
