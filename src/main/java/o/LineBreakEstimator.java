/*
 * Picks which of six character-encoding modes to use from a text position by simulating the cost
 * of each mode one character at a time. computeBreak keeps a fractional cost per mode and uses
 * minimumIndices to round the costs up and mark the cheapest. It decides at the end of the text
 * or, once at least four characters have been read, whenever one of its rules fires. The small
 * predicates classify characters for the per-mode cost rules, and throwIllegalCharacter builds an
 * error message with the character's hex code.
 */
package o;

import java.util.Arrays;

public final class LineBreakEstimator {
    // Returns the index of the cheapest of six character modes, looking ahead from start.
    static int computeBreak(CharSequence text, int start, int currentMode) {
        // With nothing left to read, the current mode is kept.
        if (start >= text.length()) {
            return currentMode;
        }
        float[] costs;
        // Staying in the current mode starts at cost 0, and switching has an entry price: from
        // mode 0 the others start at 1 (mode 5 at 1.25), and from any other mode every option
        // starts one higher, with the current mode reset to 0.
        if (currentMode == 0) {
            costs = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
        } else {
            costs = new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
            costs[currentMode] = 0.0f;
        }
        int consumed = 0;
        while (true) {
            int position = start + consumed;
            // At end of text the rounded costs decide: mode 0 wins any tie that includes it,
            // otherwise a single cheapest mode is taken in the order 5, 4, 2, 3, and anything else
            // falls back to mode 1.
            if (position == text.length()) {
                int[] roundedCosts = new int[6];
                byte[] minFlags = new byte[6];
                int minimum = minimumIndices(costs, roundedCosts, minFlags);
                int minCount = 0;
                for (int i = 0; i < 6; i++) {
                    minCount += minFlags[i];
                }
                if (roundedCosts[0] == minimum) {
                    return 0;
                }
                if (minCount == 1 && minFlags[5] > 0) {
                    return 5;
                }
                if (minCount == 1 && minFlags[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && minFlags[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && minFlags[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char c = text.charAt(position);
            consumed++;
            // Mode 0 packs digits two per unit at 0.5 each; any other character first rounds up a
            // pending half unit, then adds 1, or 2 for codes 128 to 255. For '1','2','A' the cost
            // goes 0.5, 1.0, then 2.0.
            if (c >= '0' && c <= '9') {
                costs[0] = (float) (costs[0] + 0.5d);
            } else if (c >= 128 && c <= 255) {
                costs[0] = (float) ((int) Math.ceil(costs[0]));
                costs[0] = costs[0] + 2.0f;
            } else {
                costs[0] = (float) ((int) Math.ceil(costs[0]));
                costs[0] = costs[0] + 1.0f;
            }
            // Modes 1 and 2 charge 2/3 for characters in their own set, 4/3 for other characters,
            // and 8/3 for codes 128 to 255.
            if (isUpperOrDigitOrSpace(c)) {
                costs[1] = costs[1] + 0.6666667f;
            } else if (c >= 128 && c <= 255) {
                costs[1] = costs[1] + 2.6666667f;
            } else {
                costs[1] = costs[1] + 1.3333334f;
            }
            if (isLowerOrDigitOrSpace(c)) {
                costs[2] = costs[2] + 0.6666667f;
            } else if (c >= 128 && c <= 255) {
                costs[2] = costs[2] + 2.6666667f;
            } else {
                costs[2] = costs[2] + 1.3333334f;
            }
            if (isSpecialSeparator(c)) {
                costs[3] = costs[3] + 0.6666667f;
            } else if (c >= 128 && c <= 255) {
                costs[3] = costs[3] + 4.3333335f;
            } else {
                costs[3] = costs[3] + 3.3333333f;
            }
            // Mode 4 charges 0.75 for space through '^', 4.25 for codes 128 to 255, and 3.25 for
            // anything else.
            if (c >= ' ' && c <= '^') {
                costs[4] = costs[4] + 0.75f;
            } else if (c >= 128 && c <= 255) {
                costs[4] = costs[4] + 4.25f;
            } else {
                costs[4] = costs[4] + 3.25f;
            }
            costs[5] = costs[5] + 1.0f;
            // From the fourth character on, each step may return a mode; if no rule fires, the
            // loop reads another character. For "ABCD" from mode 0 the rounded costs are
            // 4,4,7,4,4,6, so nothing fires yet.
            if (consumed >= 4) {
                int[] roundedCosts = new int[6];
                byte[] minFlags = new byte[6];
                minimumIndices(costs, roundedCosts, minFlags);
                int minCount = 0;
                for (int i = 0; i < 6; i++) {
                    minCount += minFlags[i];
                }
                int first = roundedCosts[0];
                int last = roundedCosts[5];
                // Mode 0 wins only when it is strictly cheaper than all five others.
                if (first < last && first < roundedCosts[1] && first < roundedCosts[2] && first < roundedCosts[3] && first < roundedCosts[4]) {
                    return 0;
                }
                // Mode 5 wins when it is strictly cheaper than mode 0, or when none of modes 1 to
                // 4 shares the lowest cost.
                if (last < first || ((minFlags[1] + minFlags[2]) + minFlags[3]) + minFlags[4] == 0) {
                    return 5;
                }
                if (minCount == 1 && minFlags[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && minFlags[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && minFlags[3] > 0) {
                    return 3;
                }
                // Mode 1 needs a margin: its rounded cost plus one must be below modes 0, 5, 4 and
                // 2.
                int secondPlusOne = roundedCosts[1] + 1;
                if (secondPlusOne < first && secondPlusOne < roundedCosts[5] && secondPlusOne < roundedCosts[4] && secondPlusOne < roundedCosts[2]) {
                    if (roundedCosts[1] < roundedCosts[3]) {
                        return 1;
                    }
                    // On a tie between modes 1 and 3, scan forward past characters that mode 3
                    // accepts; hitting '\r', '*' or '>' chooses mode 3, while any other character
                    // or end of text chooses mode 1.
                    if (roundedCosts[1] == roundedCosts[3]) {
                        for (int i = (start + consumed) + 1; i < text.length(); i++) {
                            char next = text.charAt(i);
                            if (next == '\r' || next == '*' || next == '>') {
                                return 3;
                            }
                            if (!isSpecialSeparator(next)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
    }

    /**
     * Rounds each cost up into roundedCosts and flags every index that has the lowest rounded
     * value, clearing earlier flags whenever a lower value appears; returns that value. Costs 1.2,
     * 2, 1.9 all round to 2, so all three are flagged.
     */
    private static int minimumIndices(float[] costs, int[] roundedCosts, byte[] minFlags) {
        Arrays.fill(minFlags, (byte) 0);
        int minimum = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int rounded = (int) Math.ceil(costs[i]);
            roundedCosts[i] = rounded;
            if (minimum > rounded) {
                Arrays.fill(minFlags, (byte) 0);
                minimum = rounded;
            }
            if (minimum == rounded) {
                minFlags[i] = (byte) (minFlags[i] + 1);
            }
        }
        return minimum;
    }

    static void throwIllegalCharacter(char c) {
        String hexString = Integer.toHexString(c);
        // The hex code is left-padded with zeros to four digits, so 'é' (0xe9) is reported as
        // 0x00e9.
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + ("0000".substring(0, 4 - hexString.length()) + hexString) + ')');
    }

    private static boolean isUpperOrDigitOrSpace(char c) {
        if (c == ' ' || (c >= '0' && c <= '9')) {
            return true;
        }
        return c >= 'A' && c <= 'Z';
    }

    private static boolean isLowerOrDigitOrSpace(char c) {
        if (c == ' ' || (c >= '0' && c <= '9')) {
            return true;
        }
        return c >= 'a' && c <= 'z';
    }

    /**
     * Accepts '\r', '*', '>', space, digits and uppercase letters.
     */
    private static boolean isSpecialSeparator(char c) {
        if (c == '\r' || c == '*' || c == '>') {
            return true;
        }
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }
}
