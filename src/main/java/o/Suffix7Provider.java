/*
 * Supplies the fixed suffix "7$"; left non-final so Suffix9Provider can override it.
 */
package o;

public class Suffix7Provider extends SuffixProvider {
    @Override
    public String typeSuffix() {
        return "7$";
    }
}
