/*
 * Mutable holder of a float weight, an int priority and a companion ValueHolder, all public and
 * reassignable.
 */
package support;

public final class WeightedItem {
    public float weight;
    public int priority;
    public ValueHolder<?> companion;

    public WeightedItem(float weight, int priority, ValueHolder<?> companion) {
        this.weight = weight;
        this.priority = priority;
        this.companion = companion;
    }
}
