/*
 * Overrides Suffix7Provider to supply the fixed suffix "9$" instead.
 */
package o;

public final class Suffix9Provider extends Suffix7Provider {
    @Override
    public final String typeSuffix() {
        return "9$";
    }
}
