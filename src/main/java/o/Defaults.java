/*
 * Holds a size constant, a default string that is always null, and one shared Token instance.
 * Token's no-argument constructor is private, so outside code can create tokens only through the
 * public byte constructor, which ignores its argument.
 */
package o;

public abstract class Defaults {
    public static final int DEFAULT_SIZE = 12;
    public static String getDefaultString() {
        return null;
    }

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
