/*
 * Limits a text field to whole numbers between two bounds given in either order, rejecting any
 * edit whose result falls outside them or cannot be parsed.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

public final class RangeInputFilter implements InputFilter {
    /**
     * Defaults that the only constructor always replaces.
     */
    private int minValue = 1;
    private int maxValue = 99999;

    public RangeInputFilter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    // Accepts the input only when the resulting number lies within the range.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean inRange;
        try {
            // The candidate is the current text with the new input appended, whatever the edit
            // position. With bounds 1 to 100, "9" plus "5" is 95 and kept, while "9" plus "00" is
            // 900 and dropped.
            int value = Integer.parseInt(new StringBuilder().append(dest.toString()).append(source.toString()).toString());
            // Swapped bounds are read the other way round, so (100, 1) accepts the same values as
            // (1, 100).
            if (this.minValue > this.maxValue) {
                if (value < this.maxValue || value > this.minValue) {
                    inRange = false;
                } else {
                    inRange = true;
                }
            } else {
                if (value < this.minValue || value > this.maxValue) {
                    inRange = false;
                } else {
                    inRange = true;
                }
            }
            if (inRange) {
                // Returning null keeps the input as typed. The empty string returned otherwise
                // discards it, which also happens for text that is not an int, such as a lone
                // minus sign or a value beyond int range.
                return null;
            }
        } catch (NumberFormatException e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return "";
    }
}
