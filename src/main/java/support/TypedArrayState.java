/*
 * Holds one final enabled flag, which the package-private constructor always sets to true.
 */
package support;

public final class TypedArrayState {
    public final boolean enabled;

    TypedArrayState() {
        this.enabled = true;
    }
}
