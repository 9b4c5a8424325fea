/*
 * A base for DensityProvider implementations, holding a long value and int flags that are set once
 * when the object is built.
 */
package o;

public abstract class ResolvedDensity implements DensityProvider {
    private final int flags;
    private final long value;

    protected ResolvedDensity(long value, int flags) {
        this.value = value;
        this.flags = flags;
    }
}
