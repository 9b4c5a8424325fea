/*
 * Maps integer codes 0 to 11 to singleton subclasses, each passing its StatusColor up to
 * DefaultValueHolder. Factory.fromValue compares a code against each singleton's value and returns
 * the match. Any unmatched code, negative or above 11, falls back to NavyBlue, the holder of code
 * 0.
 */
package o;

public abstract class EasingType extends DefaultValueHolder {
    /**
     * fromValue is static, so it can be called without this instance.
     */
    public static final Factory DEFAULT_FACTORY = new Factory((byte) 0);
    /**
     * The integer code; it is unique per subclass, and Factory reads it to find a match.
     */
    final int value;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Example: fromValue(7) passes the first test (7 is not 0), fails the checks for 1 to 6
         * and returns Orange. fromValue(12) matches nothing and returns NavyBlue.
         */
        public static DefaultValueHolder fromValue(int i) {
            // Code 0 skips the whole block and reaches the same fallback return as unknown codes,
            // which yields NavyBlue either way.
            if (i != NavyBlue.INSTANCE.value) {
                if (i == CyanBlue.INSTANCE.value) {
                    return CyanBlue.INSTANCE;
                }
                if (i == OpaqueGreen.INSTANCE.value) {
                    return OpaqueGreen.INSTANCE;
                }
                if (i == DarkRed.INSTANCE.value) {
                    return DarkRed.INSTANCE;
                }
                if (i == Purple.INSTANCE.value) {
                    return Purple.INSTANCE;
                }
                if (i == BlackOnWhite.INSTANCE.value) {
                    return BlackOnWhite.INSTANCE;
                }
                if (i == DarkYellow.INSTANCE.value) {
                    return DarkYellow.INSTANCE;
                }
                if (i == Orange.INSTANCE.value) {
                    return Orange.INSTANCE;
                }
                if (i == LightBlue.INSTANCE.value) {
                    return LightBlue.INSTANCE;
                }
                if (i == DarkGray.INSTANCE.value) {
                    return DarkGray.INSTANCE;
                }
                if (i == DarkGreen.INSTANCE.value) {
                    return DarkGreen.INSTANCE;
                }
                if (i == Brown.INSTANCE.value) {
                    return Brown.INSTANCE;
                }
            }
            return NavyBlue.INSTANCE;
        }

        /**
         * Public entry to the private constructor, used to build DEFAULT_FACTORY; the byte is
         * ignored.
         */
        public Factory(byte b) {
            this();
        }
    }

    /**
     * Declared first but holds code 7; lookup goes by value, not by declaration order.
     */
    public static final class Orange extends EasingType {
        public static final Orange INSTANCE = new Orange();

        private Orange() {
            super(7, StatusColor.OrangeState, (byte) 0);
        }
    }

    /**
     * Code 0, also the result fromValue returns for any code it does not recognise.
     */
    public static final class NavyBlue extends EasingType {
        public static final NavyBlue INSTANCE = new NavyBlue();

        private NavyBlue() {
            super(0, StatusColor.NaveBlueState, (byte) 0);
        }
    }

    public static final class CyanBlue extends EasingType {
        public static final CyanBlue INSTANCE = new CyanBlue();

        private CyanBlue() {
            super(1, StatusColor.CyanBlueState, (byte) 0);
        }
    }

    public static final class OpaqueGreen extends EasingType {
        public static final OpaqueGreen INSTANCE = new OpaqueGreen();

        private OpaqueGreen() {
            super(2, StatusColor.OpaqueGreenState, (byte) 0);
        }
    }

    public static final class DarkRed extends EasingType {
        public static final DarkRed INSTANCE = new DarkRed();

        private DarkRed() {
            super(3, StatusColor.DarkRedState, (byte) 0);
        }
    }

    public static final class Purple extends EasingType {
        public static final Purple INSTANCE = new Purple();

        private Purple() {
            super(4, StatusColor.PurpleState, (byte) 0);
        }
    }

    /**
     * Code 5, paired with BlackStateWithWitheBackgroundState.
     */
    public static final class BlackOnWhite extends EasingType {
        public static final BlackOnWhite INSTANCE = new BlackOnWhite();

        private BlackOnWhite() {
            super(5, StatusColor.BlackStateWithWitheBackgroundState, (byte) 0);
        }
    }

    public static final class DarkYellow extends EasingType {
        public static final DarkYellow INSTANCE = new DarkYellow();

        private DarkYellow() {
            super(6, StatusColor.DarkYellowState, (byte) 0);
        }
    }

    public static final class LightBlue extends EasingType {
        public static final LightBlue INSTANCE = new LightBlue();

        private LightBlue() {
            super(8, StatusColor.LightBlueState, (byte) 0);
        }
    }

    public static final class DarkGray extends EasingType {
        public static final DarkGray INSTANCE = new DarkGray();

        private DarkGray() {
            super(9, StatusColor.DarkGrayState, (byte) 0);
        }
    }

    public static final class DarkGreen extends EasingType {
        public static final DarkGreen INSTANCE = new DarkGreen();

        private DarkGreen() {
            super(10, StatusColor.DarkGreenState, (byte) 0);
        }
    }

    public static final class Brown extends EasingType {
        public static final Brown INSTANCE = new Brown();

        private Brown() {
            super(11, StatusColor.BrownState, (byte) 0);
        }
    }

    /**
     * Stores the code here and hands the color to DefaultValueHolder.
     */
    private EasingType(int i, StatusColor statusColor) {
        super(statusColor, (byte) 0);
        this.value = i;
    }

    /**
     * The nested subclasses call this constructor; the byte is ignored.
     */
    public EasingType(int i, StatusColor statusColor, byte b) {
        this(i, statusColor);
    }
}
