/*
 * Holds thirty fixed layout sizes as floats, each built once during class initialization by
 * passing a dp count to Dp.constructor_impl_2. The constructor is private and INSTANCE is the only
 * object, but every getter is static, so callers read values without it. Each getter returns its
 * field unchanged.
 */
package o;

import androidx.compose.ui.unit.Dp;

/**
 * Fixed dimensions in dp.
 */

public final class LayoutDimens {
    /**
     * Sole instance, kept alongside the static getters, which do not use it.
     */
    public static final LayoutDimens INSTANCE = new LayoutDimens();
    /**
     * Many slots share a value; for example 01, 13, 14, 19, 20, 23, 24, 26 and 30 are all 35. They
     * are separate fields, so editing one leaves the others unchanged.
     */
    private static final float dimen01 = Dp.constructor_impl_2(35.0F);
    private static final float dimen02 = Dp.constructor_impl_2(41.0F);
    private static final float dimen03 = Dp.constructor_impl_2(44.0F);
    /**
     * Slots 04 to 09 alternate between 25 and 27.
     */
    private static final float dimen04 = Dp.constructor_impl_2(25.0F);
    private static final float dimen05 = Dp.constructor_impl_2(27.0F);
    private static final float dimen06 = Dp.constructor_impl_2(25.0F);
    private static final float dimen07 = Dp.constructor_impl_2(27.0F);
    private static final float dimen08 = Dp.constructor_impl_2(25.0F);
    private static final float dimen09 = Dp.constructor_impl_2(27.0F);
    /**
     * 2.5 is the only fractional value among the thirty.
     */
    private static final float dimen10 = Dp.constructor_impl_2(2.5F);
    /**
     * Slots 11, 12 and 15 all hold 1, the smallest value here.
     */
    private static final float dimen11 = Dp.constructor_impl_2(1.0F);
    private static final float dimen12 = Dp.constructor_impl_2(1.0F);
    private static final float dimen13 = Dp.constructor_impl_2(35.0F);
    private static final float dimen14 = Dp.constructor_impl_2(35.0F);
    private static final float dimen15 = Dp.constructor_impl_2(1.0F);
    private static final float dimen16 = Dp.constructor_impl_2(2.0F);
    private static final float dimen17 = Dp.constructor_impl_2(18.0F);
    /**
     * 65 is the largest value in the set.
     */
    private static final float dimen18 = Dp.constructor_impl_2(65.0F);
    private static final float dimen19 = Dp.constructor_impl_2(35.0F);
    private static final float dimen20 = Dp.constructor_impl_2(35.0F);
    private static final float dimen21 = Dp.constructor_impl_2(50.0F);
    private static final float dimen22 = Dp.constructor_impl_2(30.0F);
    private static final float dimen23 = Dp.constructor_impl_2(35.0F);
    private static final float dimen24 = Dp.constructor_impl_2(35.0F);
    private static final float dimen25 = Dp.constructor_impl_2(17.0F);
    private static final float dimen26 = Dp.constructor_impl_2(35.0F);
    private static final float dimen27 = Dp.constructor_impl_2(30.0F);
    private static final float dimen28 = Dp.constructor_impl_2(4.0F);
    private static final float dimen29 = Dp.constructor_impl_2(60.0F);
    private static final float dimen30 = Dp.constructor_impl_2(35.0F);

    /**
     * Private so that INSTANCE stays the only object; it sets nothing because every value is
     * static.
     */
    private LayoutDimens() {

    }

    /**
     * Returns the float that Dp.constructor_impl_2 gave for 35 at class load, not a Dp wrapper.
     */
    public static float getDimen01() {
        return dimen01;
    }

    public static float getDimen02() {
        return dimen02;
    }

    public static float getDimen03() {
        return dimen03;
    }

    public static float getDimen04() {
        return dimen04;
    }

    public static float getDimen05() {
        return dimen05;
    }

    public static float getDimen06() {
        return dimen06;
    }

    public static float getDimen07() {
        return dimen07;
    }

    public static float getDimen08() {
        return dimen08;
    }

    public static float getDimen09() {
        return dimen09;
    }

    public static float getDimen10() {
        return dimen10;
    }

    public static float getDimen11() {
        return dimen11;
    }

    public static float getDimen12() {
        return dimen12;
    }

    public static float getDimen13() {
        return dimen13;
    }

    public static float getDimen14() {
        return dimen14;
    }

    public static float getDimen15() {
        return dimen15;
    }

    public static float getDimen16() {
        return dimen16;
    }

    public static float getDimen17() {
        return dimen17;
    }

    public static float getDimen18() {
        return dimen18;
    }

    public static float getDimen19() {
        return dimen19;
    }

    public static float getDimen20() {
        return dimen20;
    }

    /**
     * Returns the value for 50, one of only three slots above 44.
     */
    public static float getDimen21() {
        return dimen21;
    }

    public static float getDimen22() {
        return dimen22;
    }

    public static float getDimen23() {
        return dimen23;
    }

    public static float getDimen24() {
        return dimen24;
    }

    public static float getDimen25() {
        return dimen25;
    }

    public static float getDimen26() {
        return dimen26;
    }

    public static float getDimen27() {
        return dimen27;
    }

    public static float getDimen28() {
        return dimen28;
    }

    /**
     * Returns the value for 60, which only slot 18 exceeds.
     */
    public static float getDimen29() {
        return dimen29;
    }

    /**
     * Returns the value for 35, the same as slot 01; the two are independent fields.
     */
    public static float getDimen30() {
        return dimen30;
    }

}
