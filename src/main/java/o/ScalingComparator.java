/*
 * Compares scaling items by a strategy's score against one fixed reference.
 */
package o;

import java.util.Comparator;

final class ScalingComparator implements Comparator<ScalingItem> {
    private ScalingStrategy strategy;
    private ScalingItem reference;

    ScalingComparator(ScalingStrategy strategy, ScalingItem item) {
        this.strategy = strategy;
        this.reference = item;
    }

    // Orders items by descending score against the reference item.
    @Override // java.util.Comparator
    public final int compare(ScalingItem obj, ScalingItem obj2) {
        ScalingItem size1 = obj;
        ScalingItem size2 = obj2;
        float score1 = this.strategy.getScore(size1, this.reference);
        // Arguments are swapped: scores 0.8 for obj and 0.3 for obj2 give Float.compare(0.3, 0.8)
        // = -1, so obj sorts first.
        return Float.compare(this.strategy.getScore(size2, this.reference), score1);
    }
}
