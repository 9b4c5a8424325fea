/*
 * A candidate finder-pattern point with an estimated module size and a count of the detections
 * merged into it. aboutEquals decides whether a new detection is the same pattern, and
 * combineEstimate returns a new instance whose values are count-weighted averages.
 */
package o;

public final class FinderPattern extends ResultPoint {
    public final float estimatedModuleSize;
    public final int count;

    FinderPattern(float x, float y, float estimatedModuleSize) {
        this(x, y, estimatedModuleSize, 1);
    }

    private FinderPattern(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }

    final boolean aboutEquals(float moduleSize, float x, float y) {
        boolean equal = true;
        // The new point must lie within one module size of this one on each axis.
        if (Math.abs(x - this.x) > moduleSize || Math.abs(y - this.y) > moduleSize) {
            return false;
        }
        float sizeDifference = Math.abs(moduleSize - this.estimatedModuleSize);
        // A size difference is accepted if it is at most 1 or no larger than the current estimate;
        // for example, an estimate of 3 against a new size of 5.5 differs by 2.5, which is still
        // accepted.
        if (sizeDifference > 1.0f) {
            if (sizeDifference > this.estimatedModuleSize) {
                equal = false;
            }
        }
        return equal;
    }

    final FinderPattern combineEstimate(float x, float y, float moduleSize) {
        int count = this.count;
        int newCount = count + 1;
        float currentY = this.y;
        float divisor = newCount;
        // Example: count 2 at x = 10 with a new x of 13 gives (13 + 20) / 3 = 11.
        float averagedX = (x + (this.x * ((float) count))) / divisor;
        float averagedModuleSize = ((((float) count) * this.estimatedModuleSize) + moduleSize) / divisor;
        return new FinderPattern(averagedX, ((currentY * ((float) count)) + y) / divisor, averagedModuleSize, newCount);
    }
}
