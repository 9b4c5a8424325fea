/*
 * Exposes one shared Token, built through a constructor that ignores its byte argument.
 */
package o;

public final class PromissoryNavigation {

    public static final Token TOKEN = new Token((byte) 0);

    public static final class Token {
        private Token() {}

        public Token(byte marker) {
            this();
        }
    }
}
