/*
 * Spells non-negative long amounts as Persian words. spellPart recurses on a number, splits off
 * trillions, billions, millions, thousands, hundreds and tens, and joins nested remainders with a
 * conjunction. spellRial appends the rial word to the full spelling. spellToman spells the last
 * digit as rials and the rest as tomans.
 */
package o;

public final class PersianNumberWords {

    /**
     * Words for 1 to 9, read as ONES[n - 1].
     */
    private static final String[] ONES = {
            " یک ", " دو ", " سه ", " چهار ", " پنج ", " شش ", " هفت ", " هشت ", " نه "
    };

    /**
     * Words for 20 to 90, read as TENS[tens digit - 2]; 10 to 19 come from TEENS[n - 10].
     */
    private static final String[] TENS = {
            " بیست ", " سی ", " چهل ", " پنجاه ", " شصت ", " هفتاد ", " هشتاد ", " نود "
    };

    /**
     * Words for 100 to 900, read as HUNDREDS[hundreds digit - 1].
     */
    private static final String[] HUNDREDS = {
            " یکصد ", " دویست ", " سیصد ", " چهارصد ", " پانصد ", " ششصد ", " هفتصد ", " هشتصد ", " نهصد "
    };

    private static final String[] TEENS = {
            " ده ", " یازده ", " دوازده ", " سیزده ", " چهارده ", " پانزده ", " شانزده ", " هفده ", " هیجده ", " نوزده "
    };

    private static String spellPart(long i, int depth) {
        String result = "";
        // Zero gets its word only at the top level; a zero remainder, as in 20 or 300, adds
        // nothing.
        if (i == 0) {
            if (depth == 0) {
                result = "صفر";
            }
        } else {
            // a nested part is joined with "و"; its higher part is spelled one level up
            if (depth > 0) {
                depth--;
                result = "و";
            }

            if (i < 10) {
                result += ONES[(int) i - 1];
            } else if (i < 20) {
                result += TEENS[(int) i - 10];
            } else if (i < 100) {
                result += TENS[(int) (Math.floor(i / (long) 10) - 2)];
                result += spellPart(i % 10, depth + 1);
            } else if (i < 1000) {
                result += HUNDREDS[(int) (Math.floor(i / (long) 100) - 1)];
                result += spellPart(i % 100, depth + 1);
            } else if (i < 1000000) {
                // The leading group gets the already reduced depth, so it adds no second
                // conjunction; 25000 gives the words for 25 and then the thousand word.
                result += spellPart((long) Math.floor(i / (long) 1000), depth);
                result += " هزار ";
                result += spellPart(i % 1000, depth + 1);
            } else if (i < 1000000000) {
                result += spellPart((long) Math.floor(i / (long) 1000000), depth);
                result += " میلیون ";
                result += spellPart(i % 1000000, depth + 1);
            } else if (i < Long.parseLong("1000000000000")) {
                result += spellPart((long) Math.floor(i / (long) 1000000000), depth);
                result += " میلیارد ";
                result += spellPart(i % 1000000000, depth + 1);
            } else if (i < Long.parseLong("1000000000000000")) {
                result += spellPart((long) Math.floor(i / (long) Long.parseLong("1000000000000")), depth);
                result += " تریلیون ";
                result += spellPart(i % Long.parseLong("1000000000000"), depth + 1);
            }

        }
        return result;
    }

    /**
     * A negative amount is spelled as the minus word before its absolute value. For 125, the digit
     * 5 becomes the rial part and 12 the toman part: the words for twelve, the toman word, then
     * the conjunction, five and the rial word. An input of 0 returns an empty string.
     */
    public static String spellToman(long iToman) {
        if (iToman < 0)
            return "منفی " + spellToman(-iToman);
        String result = "";
        if (iToman < 10 && iToman >= -10) {
            if (iToman != 0)
                result = ONES[(int) iToman - 1] + "ریال ";
        } else {
            double yekan = (iToman % 10);
            long dahgan = (long) Math.floor(iToman / (long) 10);
            if (yekan != 0)
                result = "و" + ONES[(int) yekan - 1] + "ریال";
            result = spellPart(dahgan, 0) + "تومان " + result;
        }
        return result;
    }

    public static String spellRial(long iRial) {
        return spellPart(iRial, 0) + "ریال";
    }

}
