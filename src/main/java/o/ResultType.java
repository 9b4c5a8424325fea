/*
 * Defines the kinds a validation result can have as four singleton subclasses: Valid, Invalid,
 * Empty and Warning. Callers compare a result against these INSTANCE fields.
 */
package o;

public abstract class ResultType {
    /**
     * The nested subclasses reach this private constructor through the byte overload, and each
     * keeps one INSTANCE so comparisons against it work.
     */
    private ResultType() {
    }

    public ResultType(byte b) {
        this();
    }

    public static final class Valid extends ResultType {
        public static final Valid INSTANCE = new Valid();

        private Valid() {
            super((byte) 0);
        }
    }

    public static final class Invalid extends ResultType {
        public static final Invalid INSTANCE = new Invalid();

        private Invalid() {
            super((byte) 0);
        }
    }

    public static final class Empty extends ResultType {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super((byte) 0);
        }
    }

    public static final class Warning extends ResultType {
        public static final Warning INSTANCE = new Warning();

        private Warning() {
            super((byte) 0);
        }
    }
}
