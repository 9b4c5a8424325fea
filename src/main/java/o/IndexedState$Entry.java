/*
 * Holds two int values and a new AnimationCancelSource constructed from the given source rather
 * than the source object itself.
 */
package o;

public final class IndexedState$Entry extends TrackedState {
    public int primaryValue;
    public int secondaryValue;
    public AnimationCancelSource snapshot;

    public IndexedState$Entry(int primaryValue, int secondaryValue, AnimationCancelSource source) {
        super(false, null);
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.snapshot = new AnimationCancelSource(source);
    }
}
