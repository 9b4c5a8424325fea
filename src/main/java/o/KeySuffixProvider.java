/*
 * Overrides getSuffix so that it always returns the fixed suffix "6$".
 */
package o;

public class KeySuffixProvider extends BaseSuffixProvider {
    @Override
    public String getSuffix() {
        return "6$";
    }
}
