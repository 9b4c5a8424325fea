/*
 * KeyBase subclass fixed at index 63 whose getKey always returns the same constant string.
 */
package support;

public final class PositionedKey extends KeyBase {
    public PositionedKey() {
        setIndex(63);
    }

    @Override // support.KeyBase
    public final String getKey() {
        return "8$";
    }
}
