/*
 * Holds a mutable LazyListBeyondBoundsState reference in one public field.
 */
package support;

public final class BeyondBoundsHolder implements getIme {
    public LazyListBeyondBoundsState state;
}
