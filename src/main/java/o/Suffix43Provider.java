/*
 * Supplies the fixed type suffix "43$" to SuffixProvider callers.
 */
package o;

public final class Suffix43Provider extends SuffixProvider {
    @Override
    public final String typeSuffix() {
        return "43$";
    }
}
