/*
 * Mutable holder that pairs an update$default value with a getTappableElementIgnoringVisibility
 * value.
 */
package o;

public final class VerticalPair {
    public update$default first;
    public getTappableElementIgnoringVisibility second;

    public VerticalPair(update$default it, getTappableElementIgnoringVisibility second) {
        this.first = it;
        this.second = second;
    }
}
