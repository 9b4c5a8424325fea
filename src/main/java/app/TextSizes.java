/*
 * Fixed set of font sizes in sp, computed once at class load and returned by static getters; the
 * INSTANCE singleton carries no state of its own.
 */
package app;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextSizes {

    public static final TextSizes INSTANCE = new TextSizes();
    /**
     * Each value is the packed long that getSp returns for a Compose TextUnit, not a plain number
     * of sp or pixels, so callers must pass it where a TextUnit is expected.
     */
    private static final long size12 = TextUnitKt.getSp(12);
    private static final long size13 = TextUnitKt.getSp(13);
    private static final long size14 = TextUnitKt.getSp(14);
    private static final long size15 = TextUnitKt.getSp(15);
    private static final long size16 = TextUnitKt.getSp(16);
    private static final long size20 = TextUnitKt.getSp(20);
    private static final long size18 = TextUnitKt.getSp(18);

    private TextSizes() {
    }

    public static long getSize12() {
        return size12;
    }

    public static long getSize13() {
        return size13;
    }

    public static long getSize14() {
        return size14;
    }

    public static long getSize15() {
        return size15;
    }

    public static long getSize16() {
        return size16;
    }

    public static long getSize20() {
        return size20;
    }

    public static long getSize18() {
        return size18;
    }
}
