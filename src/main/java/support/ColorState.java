/*
 * Defines a closed set of singleton color states, each pairing an integer code from 0 to 10 with a
 * StatusColor handed to DefaultValueHolder. Lookup.fromCode resolves an Integer code to its
 * singleton by comparing it against each INSTANCE code in turn. It returns
 * DefaultValueHolder.Fallback.INSTANCE when nothing matches. The private two-argument constructor
 * stores the code, and the public three-argument overload used by the nested subclasses only
 * forwards to it.
 */
package support;

public abstract class ColorState extends DefaultValueHolder {
    /**
     * Shared Lookup instance. fromCode is static, so this instance carries no state.
     */
    public static final Lookup LOOKUP = new Lookup((byte) 0);
    /**
     * Code compared by Lookup.fromCode. Codes are unique across the subclasses, from 0 for
     * DefaultState to 10 for Blue.
     */
    final int code;

    private ColorState(int code, StatusColor color) {
        super(color, (byte) 0);
        this.code = code;
    }

    /**
     * The marker byte is ignored; this overload just delegates to the private constructor.
     */
    public ColorState(int code, StatusColor color, byte marker) {
        this(code, color);
    }

    public static final class Lookup {
        private Lookup() {
        }

        public Lookup(byte marker) {
            this();
        }

        // Maps a color code to its state; unknown or null codes give the fallback holder.
        public static DefaultValueHolder fromCode(Integer code) {
            // Each check tests for null before unboxing, since intValue on a null Integer would
            // throw. For example, code 7 fails the first seven checks and matches the eighth,
            // returning OrangeState.INSTANCE.
            if (code != null && code.intValue() == DefaultState.INSTANCE.code) {
                return DefaultState.INSTANCE;
            }
            if (code != null && code.intValue() == CyanBlue.INSTANCE.code) {
                return CyanBlue.INSTANCE;
            }
            if (code != null && code.intValue() == OpaqueGreen.INSTANCE.code) {
                return OpaqueGreen.INSTANCE;
            }
            if (code != null && code.intValue() == DarkGray.INSTANCE.code) {
                return DarkGray.INSTANCE;
            }
            if (code != null && code.intValue() == Red.INSTANCE.code) {
                return Red.INSTANCE;
            }
            if (code != null && code.intValue() == DarkRed.INSTANCE.code) {
                return DarkRed.INSTANCE;
            }
            if (code != null && code.intValue() == NaveBlue.INSTANCE.code) {
                return NaveBlue.INSTANCE;
            }
            if (code != null && code.intValue() == OrangeState.INSTANCE.code) {
                return OrangeState.INSTANCE;
            }
            if (code != null && code.intValue() == DarkYellow.INSTANCE.code) {
                return DarkYellow.INSTANCE;
            }
            if (code != null && code.intValue() == Brown.INSTANCE.code) {
                return Brown.INSTANCE;
            }
            if (code != null && code.intValue() == Blue.INSTANCE.code) {
                return Blue.INSTANCE;
            }
            // Reached for null and for any code outside 0 to 10, for example 11 or -1.
            return (DefaultValueHolder) DefaultValueHolder.Fallback.INSTANCE;
        }
    }

    /**
     * Each subclass below has a private constructor and one INSTANCE created at class
     * initialization. So there is exactly one object per code, and fromCode returns that same
     * object every time.
     */
    public static final class DefaultState extends ColorState {
        public static final DefaultState INSTANCE = new DefaultState();

        private DefaultState() {
            super(0, StatusColor.Default, (byte) 0);
        }
    }

    public static final class CyanBlue extends ColorState {
        public static final CyanBlue INSTANCE = new CyanBlue();

        private CyanBlue() {
            super(1, StatusColor.CyanBlueState, (byte) 0);
        }
    }

    public static final class OpaqueGreen extends ColorState {
        public static final OpaqueGreen INSTANCE = new OpaqueGreen();

        private OpaqueGreen() {
            super(2, StatusColor.OpaqueGreenState, (byte) 0);
        }
    }

    public static final class DarkGray extends ColorState {
        public static final DarkGray INSTANCE = new DarkGray();

        private DarkGray() {
            super(3, StatusColor.DarkGrayState, (byte) 0);
        }
    }

    public static final class Red extends ColorState {
        public static final Red INSTANCE = new Red();

        private Red() {
            super(4, StatusColor.RedState, (byte) 0);
        }
    }

    public static final class DarkRed extends ColorState {
        public static final DarkRed INSTANCE = new DarkRed();

        private DarkRed() {
            super(5, StatusColor.DarkRedState, (byte) 0);
        }
    }

    public static final class NaveBlue extends ColorState {
        public static final NaveBlue INSTANCE = new NaveBlue();

        private NaveBlue() {
            super(6, StatusColor.NaveBlueState, (byte) 0);
        }
    }

    public static final class OrangeState extends ColorState {
        public static final OrangeState INSTANCE = new OrangeState();

        private OrangeState() {
            super(7, StatusColor.OrangeState, (byte) 0);
        }
    }

    public static final class DarkYellow extends ColorState {
        public static final DarkYellow INSTANCE = new DarkYellow();

        private DarkYellow() {
            super(8, StatusColor.DarkYellowState, (byte) 0);
        }
    }

    public static final class Brown extends ColorState {
        public static final Brown INSTANCE = new Brown();

        private Brown() {
            super(9, StatusColor.BrownState, (byte) 0);
        }
    }

    public static final class Blue extends ColorState {
        public static final Blue INSTANCE = new Blue();

        private Blue() {
            super(10, StatusColor.BlueState, (byte) 0);
        }
    }
}
