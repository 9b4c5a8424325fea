/*
 * Defines singleton LED states, each pairing an integer code with a StatusColor handed to
 * DefaultValueHolder. Codes run from 0 to 6 but not in declaration order: NaveBlue is 0, LightBlue
 * 1, DarkRed 2, OpaqueGreen 3, Red 4, Brown 5 and DarkYellow 6. Several colors carry different
 * codes than in ColorState. Red is 4 in both, but Brown is 5 here and 9 there, so codes from the
 * two classes are not interchangeable.
 */
package support;

public abstract class LedState extends DefaultValueHolder {
    /**
     * Companion has no members beyond its constructors, and its byte argument is ignored.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Public and final, so callers read it directly. It is unique per subclass within 0 to 6.
     */
    public final int code;

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public static final class NaveBlue extends LedState {
        public static final NaveBlue INSTANCE = new NaveBlue();

        private NaveBlue() {
            super(0, StatusColor.NaveBlueState, (byte) 0);
        }
    }

    public static final class Red extends LedState {
        public static final Red INSTANCE = new Red();

        private Red() {
            super(4, StatusColor.RedState, (byte) 0);
        }
    }

    public static final class Brown extends LedState {
        public static final Brown INSTANCE = new Brown();

        private Brown() {
            super(5, StatusColor.BrownState, (byte) 0);
        }
    }

    public static final class DarkYellow extends LedState {
        public static final DarkYellow INSTANCE = new DarkYellow();

        private DarkYellow() {
            super(6, StatusColor.DarkYellowState, (byte) 0);
        }
    }

    public static final class OpaqueGreen extends LedState {
        public static final OpaqueGreen INSTANCE = new OpaqueGreen();

        private OpaqueGreen() {
            super(3, StatusColor.OpaqueGreenState, (byte) 0);
        }
    }

    public static final class DarkRed extends LedState {
        public static final DarkRed INSTANCE = new DarkRed();

        private DarkRed() {
            super(2, StatusColor.DarkRedState, (byte) 0);
        }
    }

    public static final class LightBlue extends LedState {
        public static final LightBlue INSTANCE = new LightBlue();

        private LightBlue() {
            super(1, StatusColor.LightBlueState, (byte) 0);
        }
    }

    private LedState(int code, StatusColor stateInt) {
        super(stateInt, (byte) 0);
        this.code = code;
    }

    /**
     * The marker byte is ignored; the nested subclasses call this overload, which forwards to the
     * private constructor.
     */
    public LedState(int code, StatusColor stateInt, byte marker) {
        this(code, stateInt);
    }
}
