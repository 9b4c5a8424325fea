/*
 * Prefix whose getPrefix always returns the fixed string "42$".
 */
package o;

public final class ExitPrefix extends Prefix {
    @Override // o.Prefix
    public final String getPrefix() {
        return "42$";
    }
}
