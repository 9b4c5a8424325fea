/*
 * Holds one shared Token instance; Token has no fields or methods.
 */
package o;

public final class SingletonHolder {

    public static final Token INSTANCE = new Token((byte) 0);

    public static final class Token {
        private Token() {}

        /**
         * The byte value is ignored; this constructor only calls the private one.
         */
        public Token(byte b) {
            this();
        }
    }
}
