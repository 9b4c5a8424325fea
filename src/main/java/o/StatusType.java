/*
 * Closed set of status types, each a singleton that pairs a numeric id with a StatusColor held by
 * the DefaultValueHolder base. Companion.fromId turns an id into one of the six singletons. Any id
 * outside 0 to 5 yields DefaultValueHolder.Default instead, so callers must handle a result that
 * is not a StatusType.
 */
package o;

public abstract class StatusType extends DefaultValueHolder {

    public static final Companion COMPANION = new Companion((byte) 0);
    /**
     * Id matched by fromId; the values 0 to 5 are taken by the six nested types.
     */
    public final int typeId;

    private StatusType(int i, StatusColor statusColor) {
        super(statusColor, (byte) 0);
        this.typeId = i;
    }

    /**
     * Public overload with an unused byte argument; every nested type calls it, and it passes
     * straight to the private two-argument constructor.
     */
    public StatusType(int i, StatusColor statusColor, byte b) {
        this(i, statusColor);
    }

    public static final class Companion {
        private Companion() {
        }

        // Unknown ids fall back to the default value
        public static DefaultValueHolder fromId(int i) {
            // Checks i against each singleton's typeId in order from 0 to 5; for example, 3
            // returns Type3 with RedState, and 7 returns the Default instance.
            return i == StatusType.Type0.INSTANCE.typeId ? StatusType.Type0.INSTANCE : i == StatusType.Type1.INSTANCE.typeId ? StatusType.Type1.INSTANCE : i == StatusType.Type2.INSTANCE.typeId ? StatusType.Type2.INSTANCE : i == StatusType.Type3.INSTANCE.typeId ? StatusType.Type3.INSTANCE : i == StatusType.Type4.INSTANCE.typeId ? StatusType.Type4.INSTANCE : i == StatusType.Type5.INSTANCE.typeId ? StatusType.Type5.INSTANCE : DefaultValueHolder.Default.INSTANCE;
        }

        /**
         * Constructor with an unused byte argument, which the COMPANION field uses to create its
         * single instance.
         */
        public Companion(byte b) {
            this();
        }
    }

    public static final class Type0 extends StatusType {

        public static final Type0 INSTANCE = new Type0();

        private Type0() {
            super(0, StatusColor.Default, (byte) 0);
        }
    }

    public static final class Type1 extends StatusType {

        public static final Type1 INSTANCE = new Type1();

        private Type1() {
            super(1, StatusColor.BlueState, (byte) 0);
        }
    }

    public static final class Type2 extends StatusType {

        public static final Type2 INSTANCE = new Type2();

        private Type2() {
            super(2, StatusColor.GreenState, (byte) 0);
        }
    }

    public static final class Type3 extends StatusType {

        public static final Type3 INSTANCE = new Type3();

        private Type3() {
            super(3, StatusColor.RedState, (byte) 0);
        }
    }

    public static final class Type4 extends StatusType {

        public static final Type4 INSTANCE = new Type4();

        private Type4() {
            super(4, StatusColor.OrangeState, (byte) 0);
        }
    }

    /**
     * Type5 shares StatusColor.Default with Type0, so the color alone does not tell the two apart;
     * only typeId does.
     */
    public static final class Type5 extends StatusType {

        public static final Type5 INSTANCE = new Type5();

        private Type5() {
            super(5, StatusColor.Default, (byte) 0);
        }
    }
}
