/*
 * Exposes one shared Token; Token's private constructor permits no other instances.
 */
package support;

public final class ConstantHolder {


    public static final Token INSTANCE = new Token();

    public final static class Token {

        private Token() {
        }

    }

}
