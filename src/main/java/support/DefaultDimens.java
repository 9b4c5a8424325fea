/*
 * Holds Compose dp sizes as floats, computed once when the class loads and read through static
 * getters. Equal sizes keep separate fields: 16, 10, 8, 4 and 0 dp each appear more than once, so
 * changing one field, such as DP10_2, leaves the other 10 dp fields unchanged.
 */
package support;

import androidx.compose.ui.unit.DpKt;

public final class DefaultDimens {
    /**
     * A shared instance exists alongside the static getters, and the private constructor keeps it
     * the only one.
     */
    public static final DefaultDimens INSTANCE = new DefaultDimens();
    /**
     * getDp returns the Dp's underlying float, because Dp is an inline value class; no screen
     * density is applied, so each value is in dp, not pixels.
     */
    private static final float DP16_1 = DpKt.getDp(16.0F);
    private static final float DP10_1 = DpKt.getDp(10.0F);
    private static final float DP8_1 = DpKt.getDp(8.0F);
    private static final float DP4_1 = DpKt.getDp(4.0F);
    private static final float DP20 = DpKt.getDp(20.0F);
    private static final float DP10_2 = DpKt.getDp(10.0F);
    private static final float DP32 = DpKt.getDp(32.0F);
    private static final float DP36 = DpKt.getDp(36.0F);
    private static final float DP10_3 = DpKt.getDp(10.0F);
    private static final float DP25 = DpKt.getDp(25.0F);
    private static final float DP16_2 = DpKt.getDp(16.0F);
    private static final float DP8_2 = DpKt.getDp(8.0F);
    private static final float DP6 = DpKt.getDp(6.0F);
    private static final float DP4_2 = DpKt.getDp(4.0F);
    private static final float DP0_1 = DpKt.getDp(0.0F);
    private static final float DP60 = DpKt.getDp(60.0F);
    private static final float DP0_2 = DpKt.getDp(0.0F);

    /**
     * Private so the class cannot be instantiated beyond INSTANCE.
     */
    private DefaultDimens() {
    }

    /**
     * The getters only return the precomputed fields, so reading them allocates nothing.
     */
    public static float getDp16_1() {
        return DP16_1;
    }

    public static float getDp10_1() {
        return DP10_1;
    }

    public static float getDp8_1() {
        return DP8_1;
    }

    public static float getDp4_1() {
        return DP4_1;
    }

    public static float getDp20() {
        return DP20;
    }

    public static float getDp10_2() {
        return DP10_2;
    }

    public static float getDp32() {
        return DP32;
    }

    public static float getDp36() {
        return DP36;
    }

    public static float getDp10_3() {
        return DP10_3;
    }

    public static float getDp25() {
        return DP25;
    }

    public static float getDp16_2() {
        return DP16_2;
    }

    public static float getDp8_2() {
        return DP8_2;
    }

    public static float getDp6() {
        return DP6;
    }

    public static float getDp4_2() {
        return DP4_2;
    }

    public static float getDp0_1() {
        return DP0_1;
    }

    public static float getDp60() {
        return DP60;
    }

    public static float getDp0_2() {
        return DP0_2;
    }
}
