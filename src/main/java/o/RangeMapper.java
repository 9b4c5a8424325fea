/*
 * Turns a point into an index pair. The x coordinate goes through the left-side transform and is
 * rounded to an item index, then the y coordinate picks the nearest segment value at that index.
 * mapWithTolerance also rejects an x that is far from a whole index. A null result means no pair
 * was found.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class RangeMapper<T extends SeriesSource> {
    protected T source;

    public RangeMapper(T t) {
        this.source = t;
    }

    // -2147483647 marks a lookup that found no index.
    public IntPair map(float f, float f2) {
        int index = toIndex(f);
        if (index == -2147483647) {
            return null;
        }
        int findIndex = findIndex(index, f, f2);
        if (findIndex == -2147483647) {
            return null;
        }
        return new IntPair(index, findIndex);
    }

    public final IntPair mapWithTolerance(float f, float f2, float f3, float f4) {
        float[] fArr = {f, 0.0f};
        this.source.getTransform(Orientation.INSTANCE.LEFT).transform(fArr);
        float f5 = fArr[0];
        float abs = Math.abs(((float) Math.floor(f5)) - f5);
        // Rejects x whose fractional part lies strictly between f4 and 1 − f4: with f4 = 0.2, 3.5
        // gives null, while 3.1 rounds to 3 and 3.9 rounds to 4.
        int round = (abs > f4 && abs < 1.0f - f4) ? -2147483647 : Math.round(f5);
        if (round == -2147483647) {
            return null;
        }
        List<Entry> candidates = candidates(round);
        // Searches from whichever side's candidates lie closer to f2, with f3 passed as the search
        // limit.
        int findNearestWithin = SegmentSearch.findNearestWithin(candidates, f2, SegmentSearch.distanceTo(candidates, f2, Orientation.INSTANCE.LEFT) < SegmentSearch.distanceTo(candidates, f2, Orientation.INSTANCE.RIGHT) ? Orientation.INSTANCE.LEFT : Orientation.INSTANCE.RIGHT, f3);
        if (findNearestWithin == -2147483647) {
            return null;
        }
        return new IntPair(round, findNearestWithin);
    }

    protected int toIndex(float f) {
        float[] fArr = {f, 0.0f};
        this.source.getTransform(Orientation.INSTANCE.LEFT).transform(fArr);
        return Math.round(fArr[0]);
    }

    protected int findIndex(int i, float f, float f2) {
        List<Entry> candidates = candidates(i);
        // Compares f2's distance to the left-side and right-side candidates and searches the
        // closer side; because the test is strict, a tie goes to RIGHT.
        return SegmentSearch.findNearest(candidates, f2, SegmentSearch.distanceTo(candidates, f2, Orientation.INSTANCE.LEFT) < SegmentSearch.distanceTo(candidates, f2, Orientation.INSTANCE.RIGHT) ? Orientation.INSTANCE.LEFT : Orientation.INSTANCE.RIGHT);
    }

    /**
     * For the given index, builds one entry per enabled segment. Each entry holds the value
     * converted back through that segment's side transform and the segment's position in the full
     * list, disabled segments included.
     */
    protected List<Entry> candidates(int i) {
        ArrayList<Entry> arrayList = new ArrayList<>();
        float[] fArr = new float[2];
        for (int i2 = 0; i2 < this.source.getSegments().size(); i2++) {
            Segment segment = this.source.getSegments().get(i2);
            if (segment.enabled) {
                float valueAt = segment.valueAt(i);
                if (valueAt != Float.NaN) {
                    fArr[1] = valueAt;
                    this.source.getTransform(segment.side).transformBack(fArr);
                    // Only values that are still numeric after back-conversion are kept, so the
                    // list can be empty.
                    if (!Float.isNaN(fArr[1])) {
                        arrayList.add(new Entry(fArr[1], i2, segment));
                    }
                }
            }
        }
        return arrayList;
    }
}
