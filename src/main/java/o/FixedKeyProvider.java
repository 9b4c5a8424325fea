/*
 * Supplies a constant key, sets the base up with 63, and always reports itself valid.
 */
package o;

public final class FixedKeyProvider extends KeyProviderBase {

    public FixedKeyProvider() {
        initialize(63);
    }

    @Override
    public final String getKey() {
        return "83$";
    }

    @Override
    protected final boolean isValid() {
        return true;
    }

}
