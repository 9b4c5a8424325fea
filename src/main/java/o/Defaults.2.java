package o;

/**
 * Holds one shared Token. The byte constructor only delegates to the private one.
 */
public final class Defaults {
    public static final Token INSTANCE;

    static {
        INSTANCE = new Token((byte) 0);
    }

    public static final class Token {
        private Token() {
        }

        public Token(byte ignored) {
            this();
        }
    }

}
