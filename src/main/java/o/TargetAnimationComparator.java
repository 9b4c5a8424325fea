package o;

import java.util.Comparator;

/**
 * Orders records by ascending order field. Both arguments must be SourceCard instances or the cast
 * throws.
 */
final class TargetAnimationComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SourceCard animation = (SourceCard) ((StorageRecord) obj);
        return animation.order - ((SourceCard) ((StorageRecord) obj2)).order;
    }
}
